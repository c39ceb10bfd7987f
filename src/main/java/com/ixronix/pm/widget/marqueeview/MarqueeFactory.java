package com.ixronix.pm.widget.marqueeview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a data list into the item views a {@link MarqueeView} flips through. Subclasses build one
 * view per item in generateMarqueeItemView.
 */
public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    protected List<T> mViews = new ArrayList<>();
    private OnItemClickListener<T, E> onItemClickListener;
    private MarqueeView marqueeView;

    public MarqueeFactory(Context context) {
        this.mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    /**
     * Rebuilds every item view from the new data and restarts the attached marquee.
     */
    public void resetData(List<E> data) {
        mViews = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                final ViewHolder<T, E> holder = new ViewHolder<>(generateMarqueeItemView(data.get(i)), data.get(i), i);
                holder.view.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(holder);
                    }
                });
                mViews.add(holder.view);
            }
        }
        if (marqueeView != null) {
            marqueeView.refresh();
        }
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    void attachMarqueeView(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(ViewHolder<V, E> holder);
    }

    public static class ViewHolder<V extends View, E> {
        public V view;
        public E data;
        public int position;

        public ViewHolder(V view, E data, int position) {
            this.view = view;
            this.data = data;
            this.position = position;
        }
    }
}
