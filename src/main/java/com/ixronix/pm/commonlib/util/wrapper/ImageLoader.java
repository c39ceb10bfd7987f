/*
 * Loads images into views or custom targets with Glide, after first checking that the context can
 * still host a request. Every public method gets its RequestManager from glide(). When that
 * returns null, for a null context or for an Activity that is finishing or destroyed, the method
 * does nothing. The overloads differ only in the options they chain before into: placeholder and
 * error images, a fixed decode size, transforms, or cache bypass.
 */
package com.ixronix.pm.commonlib.util.wrapper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.Target;
import com.ixronix.pm.commonlib.R;
import com.ixronix.pm.commonlib.util.SizeUtils;

/**
 * 基于 Glide 的图片加载；页面已销毁时不加载
 */
public class ImageLoader {

    /**
     * Returns null when no request should start. Contexts that are not Activities, such as the
     * application context, go straight to Glide.with without any lifecycle check.
     */
    private static RequestManager glide(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return null;
            }
        }
        return Glide.with(context);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestManager glide = glide(context);
        if (glide != null) {
            glide.load(url).into(imageView);
        }
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        RequestManager glide = glide(context);
        if (glide != null) {
            glide.load(resId).into(imageView);
        }
    }

    /**
     * @param placeholder 加载中及加载失败时显示的图
     */
    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        loadImage(context, url, placeholder, placeholder, imageView);
    }

    public static void loadImage(Context context, String url, int placeholder, int error, ImageView imageView) {
        RequestManager glide = glide(context);
        if (glide != null) {
            glide.load(url).placeholder(placeholder).error(error).into(imageView);
        }
    }

    /**
     * 按指定宽高（px）解码
     */
    public static void loadImage(Context context, String url, int placeholder, ImageView imageView, int width, int height) {
        RequestManager glide = glide(context);
        if (glide != null) {
            // The placeholder also serves as the error image, as it does in the four-argument
            // overload.
            glide.load(url).placeholder(placeholder).error(placeholder).override(width, height).into(imageView);
        }
    }

    /**
     * 以 Bitmap 形式加载到自定义 target
     */
    public static void loadImage(Context context, String url, Target<Bitmap> target) {
        RequestManager glide = glide(context);
        if (glide != null) {
            // asBitmap makes Glide deliver a decoded Bitmap to the target, and the caller's target
            // then handles display itself.
            glide.asBitmap().load(url).into(target);
        }
    }

    /**
     * @param radius 圆角半径（dp）
     */
    public static void loadRoundedImage(Context context, String url, int radius, int placeholder, ImageView imageView) {
        RequestManager glide = glide(context);
        if (glide != null) {
            // radius goes through SizeUtils.dp2px before it reaches RoundedCorners, which applies
            // its argument as a pixel radius.
            glide.load(url).placeholder(placeholder).error(placeholder)
                    .transform(new RoundedCorners(SizeUtils.dp2px(radius))).into(imageView);
        }
    }

    /**
     * 不走内存和磁盘缓存，用于刚更换的头像
     */
    public static void loadImageNoMemoryCache(Context context, String url, int placeholder, ImageView imageView) {
        RequestManager glide = glide(context);
        if (glide != null) {
            // skipMemoryCache together with DiskCacheStrategy.NONE makes every call fetch the URL
            // again, even if it was loaded before, so an image replaced at the same URL shows its
            // new content.
            glide.load(url).placeholder(placeholder).error(placeholder).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        }
    }

    /**
     * 圆形头像，默认头像占位
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        RequestManager glide = glide(context);
        if (glide != null) {
            // CircleCrop centre-crops the image and clips it to a circle, so a non-square image is
            // trimmed rather than stretched.
            glide.load(url).placeholder(R.drawable.default_head).error(R.drawable.default_head)
                    .transform(new CircleCrop()).into(imageView);
        }
    }
}
