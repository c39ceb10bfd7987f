/*
 * Base ListView adapter that inflates a row layout once per recycled view and keeps the row's
 * holder in the view tag. getView inflates getLayoutId when no reusable holder exists, asks
 * getViewHolder for one, then calls both onBindView overloads with the item. Subclasses supply the
 * layout, the holder and whichever bind method they need.
 */
package com.ixronix.pm.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import java.util.List;

/**
 * ListView适配器基类：子类给出条目布局(getLayoutId)和ViewHolder(getViewHolder)，convertView复用时沿用其ViewHolder。
 *
 * @param <T> 条目数据类型
 */
public abstract class ListViewAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /** The list is used as given, not copied; callers that change it call notifyDataSetChanged. */
    protected List<T> mList;

    public ListViewAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    protected abstract int getLayoutId();

    protected abstract ListViewHolder getViewHolder(View view);

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem is only reached for positions below this count.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when rows move.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolder holder;
        // A recycled view is reused only if its tag is a holder of this adapter's type; anything
        // else gets a freshly inflated row.
        if (convertView == null || !(convertView.getTag() instanceof ListViewAdapter.ListViewHolder)) {
            // Inflating with the parent but attachToRoot false keeps the row's layout params
            // without adding it to the list.
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = getViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListViewHolder) convertView.getTag();
        }
        T item = getItem(position);
        holder.onBindView(item);
        holder.onBindView(item, position);
        return convertView;
    }

    /**
     * ViewHolder whose annotated views ButterKnife binds; override either onBindView (both are
     * called for every row).
     */
    public abstract class ListViewHolder {

        protected final View itemView;

        public ListViewHolder(View itemView) {
            this.itemView = itemView;
            // Binding happens once, in the constructor, so the bound fields stay tied to the row
            // view this holder was made for.
            ButterKnife.bind(this, itemView);
        }

        public void onBindView(T data) {
        }

        public void onBindView(T data, int position) {
        }
    }
}
