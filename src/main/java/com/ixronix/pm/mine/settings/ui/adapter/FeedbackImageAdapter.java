/*
 * Backs a set of feedback image slots, each showing either a chosen picture with a close button or
 * an upload placeholder. Taps on a placeholder are passed with the slot position to the
 * IChooseImage listener, and the caller is expected to fill the item. Taps on close clear that
 * item's path and chosen flag in the shared list and redraw. The list is stored as passed, so
 * changes the caller makes appear after notifyDataSetChanged.
 */
package com.ixronix.pm.mine.settings.ui.adapter;

import com.ixronix.pm.R2;
import com.ixronix.pm.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.mine.settings.data.entity.FeedbackImageItem;

import java.util.List;

public class FeedbackImageAdapter extends BaseAdapter{

    private List<FeedbackImageItem> items;

    private Context context;

    public FeedbackImageAdapter(Context context, List<FeedbackImageItem> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
        return items == null? 0 : items.size();
    }

    @Override
    public Object getItem(int p) {
        return items.get(p);
    }

    @Override
    public long getItemId(int p) {
        // The position doubles as the row id.
        return p;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;

        // A recycled row keeps its holder in the view tag, so only new rows are inflated and
        // bound.
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.mine_item_feedback_image, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The listener is set again on every bind because a recycled view would otherwise keep a
        // listener for an older position.
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                items.get(position).setPath(null);
                items.get(position).setHasChooseImage(false);
                notifyDataSetChanged();
            }
        });

        if (items.get(position).isHasChooseImage()){ //有选中图片
            holder.ivClose.setVisibility(View.VISIBLE);

            holder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Cleared first so a recycled row does not keep the previous row's picture.
            holder.ivImage.setImageDrawable(null); //清空图片
            ImageLoader.loadImage(context, items.get(position).getPath(), holder.ivImage);

            // Removes any choose listener left from the row's earlier placeholder use, so tapping
            // a chosen image does nothing.
            holder.ivImage.setOnClickListener(null); //清空点击事件
        } else {
            holder.ivClose.setVisibility(View.GONE);

            holder.ivImage.setScaleType(ImageView.ScaleType.CENTER); //居中显示
            holder.ivImage.setImageResource(R.mipmap.mine_ic_feedback_upload); //设置默认图片

            //选择图片
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener a placeholder tap is ignored.
                    if (chooseImageListener != null){
                        chooseImageListener.chooseImage(position);
                    }
                }
            });
        }
        return view;
    }

    static class ViewHolder{
        @BindView(R2.id.iv_image)
        ImageView ivImage;
        @BindView(R2.id.iv_close)
        ImageView ivClose;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The listener is read at click time, so setting it after rows exist still takes effect.
     */
    public void setChooseImage(IChooseImage chooseImage){
        this.chooseImageListener = chooseImage;
    }
    private IChooseImage chooseImageListener;

    public interface IChooseImage{

        void chooseImage(int position);
    }
}
