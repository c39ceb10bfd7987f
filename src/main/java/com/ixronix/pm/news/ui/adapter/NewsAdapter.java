/*
 * Binds news rows with title, time and author, and picks one of two image layouts from the
 * comma-separated thumbnail list: a three-column grid of the first three images, or a single image
 * of the first. The grid uses a nested ImageAdapter built afresh on each bind, and taps on it are
 * forwarded through an optional listener with the outer row's position.
 */
package com.ixronix.pm.news.ui.adapter;


import com.ixronix.pm.R;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.news.data.entity.NewsEntity;
import com.ixronix.pm.widget.DividerGridItemDecoration;

import java.util.Arrays;

/**
 * 类说明：新闻列表适配器
 */
public class NewsAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {

    /**
     * Set from outside and read at click time, so setting it after rows are bound still takes
     * effect.
     */
    private OnImageItemClickListener imageItemClickListener;

    public NewsAdapter() {
        super(R.layout.item_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity item) {
        //标题
        helper.setText(R.id.tv_news_title, item.getTitle());
        //时间
        helper.setText(R.id.tv_date, TimeUtil.getFormatTimeWithTime(item.getPubtime()));
        //来源作者
        helper.setText(R.id.tv_author, item.getAuthorname());
        //图片
        if (TextUtils.isEmpty(item.getThumbnail())) {
            // setGone with false hides the view and with true shows it.
            helper.setGone(R.id.iv_news_image, false);
            helper.setGone(R.id.rv_news_images, false);
        } else {
            // Example: "a,b,c,d" gives four parts and shows a, b and c in the grid; "a,b" gives
            // two parts and shows only a as a single image.
            String[] images = item.getThumbnail().split(",");
            if (images.length >= 3) {
                helper.setGone(R.id.iv_news_image, false);
                helper.setGone(R.id.rv_news_images, true);

                BaseQuickAdapter adapter = new ImageAdapter();
                adapter.setNewData(Arrays.asList(images[0], images[1], images[2]));
                RecyclerView rv = helper.getView(R.id.rv_news_images);
                rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                // The RecyclerView is reused across binds, so the divider is added only once;
                // adding it on every bind would stack dividers.
                if (rv.getItemDecorationCount() == 0) {
                    rv.addItemDecoration(new DividerGridItemDecoration(mContext, ContextCompat
                            .getDrawable(mContext, R.drawable.news_image_divider)));
                }
                rv.setAdapter(adapter);
                // Any image in the grid reports the outer row's adapter position, not the tapped
                // image's index.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    OnImageItemClickListener imageItemClickListener = NewsAdapter.this.imageItemClickListener;
                    if (imageItemClickListener != null) {
                        imageItemClickListener.onImageItemClick(helper.getAdapterPosition());
                    }
                });
            } else {
                helper.setGone(R.id.iv_news_image, true);
                helper.setGone(R.id.rv_news_images, false);
                ImageLoader.loadImage(mContext,
                        CacheManager.getInstance().getImageServeUrl() + images[0],
                        R.drawable.default_important_news,
                        (ImageView) helper.getView(R.id.iv_news_image));
            }
        }
    }

    /**
     * Receives the adapter position of the news row whose grid image was tapped.
     */
    public interface OnImageItemClickListener {
        void onImageItemClick(int index);
    }

    public void setOnImageItemClickListener(OnImageItemClickListener listener) {
        imageItemClickListener = listener;
    }

    /**
     * Inner class so it can use the outer buildImageUrl; each item is an image path string.
     */
    class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImageAdapter() {
            super(R.layout.item_news_image);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageLoader.loadImage(mContext,
                    buildImageUrl(item),
                    R.drawable.default_important_news,
                    (ImageView) helper.getView(R.id.iv_news_image));
        }
    }

    private String buildImageUrl(String imagePath) {
        return CacheManager.getInstance().getImageServeUrl() + imagePath;
    }

}
