/*
 * Shows the items of a flat BaseAdapter as a ViewPager of grids, with rowCount × columnCount items
 * per page. setAdapter and notifyDataSetChanged lead to rebuildPages, which reuses, adds or drops
 * NestedGridView pages to match the data. Each page gets a GridAdapter that maps page-local
 * positions to source positions, and a fresh GridPagerAdapter is then installed. Item clicks are
 * translated back to source positions before they reach the outside listener. A selection
 * requested before pages exist, or restored from saved state, waits in pendingSelection until the
 * next rebuild.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.pm.R;

import java.util.ArrayList;
import java.util.List;

public class GridViewPager extends ViewPager {

	private int columnCount; // 每行列
	private int rowCount;
	/**
	 * -1 means nothing is pending. Any other value is a source position whose page is scrolled to
	 * after the next rebuildPages.
	 */
	private int pendingSelection; // 待设定选中位置项

	private BaseAdapter adapter; // 外部传入adapter
	/**
	 * Holds one grid per page, indexed by page number. GridPagerAdapter hands these views to the
	 * pager directly.
	 */
	private List<NestedGridView> gridViewList = null;
	private List<BaseAdapter> gridAdapters = null;

	private AdapterView.OnItemClickListener itemClickListener;

	public GridViewPager(Context context) {
		this(context, null);
	}

	public GridViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		columnCount = 0;
		rowCount = 0;
		pendingSelection = -1;

		// Without attributes both counts stay 0. The page size is then 0, so rebuildPages returns
		// early and setSelection only records the position.
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs,
					R.styleable.GridViewPager);
			int count = a.getIndexCount();
			for (int i = 0; i < count; i++) {
				int attr = a.getIndex(i);
				// 0: 列数, 1: 行数
				if (attr == 0) {
					columnCount = a.getInt(attr, -1);
				} else if (attr == 1) {
					rowCount = a.getInt(attr, -1);
				}
			}
			// Missing or non-positive values fall back to 3 columns and 1 row, giving 3 items per
			// page.
			if (columnCount <= 0)
				columnCount = 3;
			if (rowCount <= 0)
				rowCount = 1;
			a.recycle();
		}
		initLists();
	}

	private void initLists() {
		gridViewList = new ArrayList<>();
		gridAdapters = new ArrayList<>();
	}

	private void rebuildPages() {
		final int pageSize = rowCount * columnCount;
		// A page size of zero would make the division and remainder below fail.
		if (pageSize <= 0)
			return;

		// With no data, every page is dropped before the sizes are computed.
		if (adapter.getCount() == 0) {
			gridViewList.removeAll(gridViewList);
			gridAdapters.clear();
		}

		// maxPage is the last page index. For example, 7 items at size 3 gives 7/3 = 2 with
		// remainder 1, so pages 0 to 2. 6 items gives 2 minus 1, so pages 0 to 1. 0 items gives
		// -1, so no pages.
		int maxPage = adapter.getCount() / pageSize;
		if (adapter.getCount() % pageSize == 0) {
			maxPage--;
		}
		int curMaxPage = gridViewList.size() - 1;
		// Walks the union of old and new page indices. Shared indices reuse their grid, indices
		// past the old end get new grids, and indices past the new end are removed.
		for (int i = 0; i <= Math.max(curMaxPage, maxPage); i++) {
			if (i <= curMaxPage && i <= maxPage) {
				NestedGridView grid = gridViewList.get(i);
				// Captured so that a tap at page-local position p reports startPosition * pageSize
				// + p. For example, page 2 at size 6 with p = 1 reports 13.
				final int startPosition = i;
				grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						if (itemClickListener != null) {
							itemClickListener.onItemClick(parent, view,
									startPosition * pageSize + position, id);
						}
					}
				});
				GridAdapter gridAdapter = new GridAdapter(i, pageSize, adapter);
				grid.setAdapter(gridAdapter);
				gridViewList.set(i, grid);
				gridAdapters.add(gridAdapter);
			} else if (i > curMaxPage && i <= maxPage) {
				NestedGridView grid = new NestedGridView(getContext());
				// A transparent selector removes the pressed highlight on grid items.
				grid.setSelector(new ColorDrawable(0));
				grid.setNumColumns(columnCount);
				final int startPosition = i;
				grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						if (itemClickListener != null) {
							itemClickListener.onItemClick(parent, view,
									startPosition * pageSize + position, id);
						}
					}
				});
				GridAdapter gridAdapter = new GridAdapter(i, pageSize, adapter);
				grid.setAdapter(gridAdapter);
				gridViewList.add(grid);
				gridAdapters.add(gridAdapter);
			} else if (i > maxPage && i <= curMaxPage) {
				// Always removes index maxPage + 1, because each removal shifts the later pages
				// down by one.
				gridViewList.remove(maxPage + 1);
				gridAdapters.remove(maxPage + 1);
			}
		}
		// A new PagerAdapter makes the ViewPager read the page count and page views again.
		super.setAdapter(new GridPagerAdapter());
		if (pendingSelection >= 0) {
			setSelection(pendingSelection);
		}
	}

	private class GridPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return gridViewList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(gridViewList.get(position),
					new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT));
			return gridViewList.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

	private class GridAdapter extends BaseAdapter {

		int pageIndex, pageSize;
		BaseAdapter sourceAdapter;

		public GridAdapter(int pageIndex, int pageSize, BaseAdapter adapter) {
			this.pageIndex = pageIndex;
			this.pageSize = pageSize;
			sourceAdapter = adapter;
		}

		@Override
		public int getCount() {
			// If the total divides evenly, every page is full. Otherwise, pages before index
			// total/pageSize are full and the last page holds the remainder, for example 7 items
			// at size 3 gives 3, 3, 1.
			if (sourceAdapter.getCount() % pageSize == 0) {
				return pageSize;
			} else if (pageIndex < sourceAdapter.getCount() / pageSize) {
				return pageSize;
			}
			return sourceAdapter.getCount() % pageSize;
		}

		@Override
		public Object getItem(int pos) {
			// A page-local pos maps to source index pageIndex * pageSize + pos. getItemId and
			// getView use the same mapping.
			return sourceAdapter.getItem(pageIndex * pageSize + pos);
		}

		@Override
		public long getItemId(int pos) {
			return sourceAdapter.getItemId(pageIndex * pageSize + pos);
		}

		@Override
		public View getView(int pos, View convertView, ViewGroup parent) {
			return sourceAdapter.getView(pageIndex * pageSize + pos,
					convertView, parent);
		}
	}

	public List<NestedGridView> getGridViewList() {
		return gridViewList;
	}

	public int getPageCount() {
		return gridViewList.size();
	}

	public int getPageSize() {
		return rowCount * columnCount;
	}

	public int getSelection() {
		// Returns the first source position of the current page, for example page 2 at size 6
		// gives 12, rather than the exact item passed to setSelection.
		return getCurrentItem() * getPageSize();
	}

	public void notifyDataSetChanged() {
		// The expected page count is ceil(count / pageSize), for example 7/3 gives 3. If it equals
		// the current count, only the grid adapters are refreshed; otherwise the pages are
		// rebuilt.
		int pageCount = (int) Math
				.ceil(((double) adapter.getCount())
						/ (rowCount * columnCount));
		if (pageCount == getPageCount()) {
			if (gridAdapters != null) {
				for (BaseAdapter adapter : gridAdapters) {
					adapter.notifyDataSetChanged();
				}
			}
		} else {
			rebuildPages();
		}
	}

	@Override
	public void onRestoreInstanceState(Parcelable parcelable) {
		if (parcelable instanceof Bundle) {
			Bundle bundle = (Bundle) parcelable;
			// Kept as pending, so it takes effect on the next rebuildPages, after setAdapter or a
			// page-count change.
			pendingSelection = bundle.getInt("selection");
			parcelable = bundle.getParcelable("instanceState");
		}
		super.onRestoreInstanceState(parcelable);
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		// Wraps the ViewPager's own state so the current page's first position can be saved beside
		// it under a separate key.
		bundle.putParcelable("instanceState", super.onSaveInstanceState());
		bundle.putInt("selection", getSelection());
		return bundle;
	}

	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
		rebuildPages();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public void setSelection(int position) {
		final int pageSize = getPageSize();
		if (adapter != null && pageSize > 0) {
			pendingSelection = -1;
			// The target page is position / pageSize, reached by smooth scrolling. For example,
			// position 13 at size 6 goes to page 2.
			setCurrentItem(position / pageSize, true);
		} else {
			pendingSelection = position;
		}
	}

}
