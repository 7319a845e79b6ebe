/*
 * Static helpers that resolve a path with BaseAppConfig.getImageUrl and hand it to Glide for plain
 * or circular display.
 */
package com.ixvera.base.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvera.base.baseapp.BaseAppConfig;

/**
 * Images through Glide. Server-relative paths are put under the backend host.
 */
public class ImageLoader {

    public static void loadNetImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so the load stops when
        // the screen goes.
        Glide.with(context).load(BaseAppConfig.getImageUrl(url)).into(imageView);
    }

    /**
     * placeholder is shown while loading and error when the load fails; both are drawable resource
     * ids.
     */
    public static void loadNetImage(Context context, String url, int placeholder, int error, ImageView imageView) {
        Glide.with(context).load(BaseAppConfig.getImageUrl(url))
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(imageView);
    }

    public static void displayCircle(Context context, ImageView imageView, String url) {
        Glide.with(context).load(BaseAppConfig.getImageUrl(url)).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void displayCircle(Context context, ImageView imageView, String url, int placeholder) {
        // One drawable serves as both placeholder and error image, on top of the circular crop.
        Glide.with(context).load(BaseAppConfig.getImageUrl(url))
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
