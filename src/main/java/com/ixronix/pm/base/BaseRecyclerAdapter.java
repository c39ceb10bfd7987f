/*
 * Subclasses supply the row layout and the ViewHolder, and this class creates, binds and counts
 * the rows. In the footer modes it adds one RecyclerFooterView position after the last item.
 * getItemCount, getItemViewType and setFooterState all treat index mData.size() as the footer, so
 * the list and that index stay in step only while each change to mData is followed by a notify
 * call.
 */
package com.ixronix.pm.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixronix.pm.widget.RecyclerFooterView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类：子类给出条目布局(getLayoutId)和ViewHolder(getViewHolder)，
 * 按模式可在末尾带一个加载更多的底部视图(RecyclerFooterView)。
 *
 * @param <T> 条目数据类型
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int NEITHER = 0;
    public static final int ONLY_HEADER = 1;
    public static final int ONLY_FOOTER = 2;
    public static final int BOTH_HEADER_FOOTER = 3;

    private static final int VIEW_TYPE_NORMAL = 0;
    /**
     * The footer type is negative, apart from the 0 shared by every item row.
     */
    private static final int VIEW_TYPE_FOOTER = -2;

    protected Context mContext;
    /** The list is used as given, not copied; callers that change it call notifyDataSetChanged. */
    protected List<T> mData;
    /**
     * The mode is fixed at construction. The (Context, List) constructor always uses NEITHER, so
     * only the int constructor can show a footer.
     */
    private final int mode;
    /** A RecyclerFooterView state code; 6 hides the footer's contents. */
    private int footerState = 6;
    private OnItemClickListener onItemClickListener;

    /**
     * @param mode NEITHER, ONLY_FOOTER, ...; the data list is set later with setDataList
     */
    public BaseRecyclerAdapter(int mode) {
        this.mode = mode;
        this.mData = new ArrayList<>();
    }

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.mode = NEITHER;
        this.mContext = context;
        // A null list becomes an empty one, here and in setDataList, so mData is never null.
        this.mData = data != null ? data : new ArrayList<>();
    }

    protected abstract int getLayoutId();

    protected abstract RecyclerView.ViewHolder getViewHolder(View view);

    public void setDataList(List<T> data) {
        mData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mData;
    }

    public T getItem(int position) {
        // Out-of-range positions, the footer's index and -1 included, give null instead of
        // throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    private boolean hasFooter() {
        return mode == ONLY_FOOTER || mode == BOTH_HEADER_FOOTER;
    }

    /**
     * Sets the footer state (see RecyclerFooterView) and redraws the footer.
     */
    public void setFooterState(int state) {
        footerState = state;
        // The footer is at index mData.size(), e.g. 20 for 20 items; without a footer mode only
        // the stored state changes.
        if (hasFooter()) notifyItemChanged(mData.size());
    }

    public int getFooterState() {
        return footerState;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, 20 items with ONLY_FOOTER give 21 positions, and an empty list still shows
        // the footer alone.
        return mData.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return hasFooter() && position == mData.size() ? VIEW_TYPE_FOOTER : VIEW_TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The int constructor leaves mContext null, so the first parent's context is taken and
        // kept.
        if (mContext == null) mContext = parent.getContext();
        if (viewType == VIEW_TYPE_FOOTER) {
            RecyclerFooterView footerView = new RecyclerFooterView(mContext);
            footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(footerView);
        }
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        return getViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer binds only footerState and returns before mData.get, since mData has no
        // element at the footer's index.
        if (holder instanceof FooterViewHolder) {
            ((RecyclerFooterView) holder.itemView).onBindView(footerState);
            return;
        }
        T item = mData.get(position);
        // Holders from getViewHolder that are not a BaseViewHolder are not bound here and only get
        // the click listener.
        if (holder instanceof BaseRecyclerAdapter.BaseViewHolder) {
            BaseViewHolder viewHolder = (BaseViewHolder) holder;
            viewHolder.onBindView(item);
            viewHolder.onBindView(item, position);
        }
        // A listener that is set or changed later reaches a row only when that row is bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, since the row may have moved. NO_POSITION
                // and the footer index are ignored, and getItemId stays -1 unless a subclass
                // overrides it.
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION && p < mData.size()) onItemClickListener.onItemClick(p, getItemId(p));
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * ViewHolder whose annotated views ButterKnife binds; override either onBindView (both are
     * called for every row).
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * The class is inner and not static so that it shares the adapter's T, which means it is
         * created through an adapter instance, as in getViewHolder.
         */
        public BaseViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor makes the annotated view fields ready before the first
            // onBindView.
            ButterKnife.bind(this, itemView);
        }

        public void onBindView(T data) {
        }

        public void onBindView(T data, int position) {
        }
    }
}
