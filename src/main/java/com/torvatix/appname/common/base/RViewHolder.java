/*
 * Extends the adapter library's BaseViewHolder with chainable helpers that bind text and images to
 * child views looked up by ID. Images load through Glide with the given context, shown plain, as a
 * circle, or center-cropped with optional rounded corners. Text can be drawn with a line through
 * it. Each helper returns this, so calls can be chained on one holder.
 */
package com.torvatix.appname.common.base;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * RecyclerView 统一实现viewHolder
 */
public class RViewHolder extends BaseViewHolder {

    public RViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    /**
     * Loads the URL with no transform of its own, unlike the radius overloads below.
     */
    public RViewHolder setImageResource(Context context, @IdRes int viewId, String url) {
        ImageView imageView = getView(viewId);
        Glide.with(context).load(url).into(imageView);
        return this;
    }

    //设置文字，可选加删除线
    public RViewHolder setTextLine(@IdRes int viewId, CharSequence textValue, boolean isCenter) {
        // setPaintFlags replaces the whole flag set, so both branches also drop any other flags
        // the view had, such as underline.
        TextView tv = getView(viewId);
        if (isCenter) {
            tv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间加一删除线
        } else {
            tv.setPaintFlags(0);//去掉中间加一删除线
        }
        // Anti-aliasing is turned back on because the flag reset above cleared it.
        tv.getPaint().setAntiAlias(true);
        tv.setText(textValue);
        return this;
    }

    //圆角图片的加载，radius 为 -1 时加载圆形图片
    public RViewHolder setImageResource(Context context, @IdRes int viewId, String url, int radius) {
        ImageView imageView = this.getView(viewId);

        // Only exactly -1 gives a circle. Any other positive value is passed to
        // RoundedCorners as a pixel radius; 0 or less gives square corners.
        if (radius == -1) {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions().transform(new CircleCrop()))
                    .into(imageView);
        } else {
            // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image
            // that fills the view. For example, radius 8 rounds each corner by 8 pixels.
            Glide.with(context)
                    .load(url)
                    .apply(radius > 0
                            ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                            : new RequestOptions().transform(new CenterCrop()))
                    .into(imageView);
        }

        return this;
    }

    /**
     * Same radius rules as the URL overload, but it loads a drawable or raw resource ID instead of
     * a URL.
     */
    public RViewHolder setImageResource(Context context, @IdRes int viewId, @DrawableRes @RawRes int resource, int radius) {
        ImageView imageView = this.getView(viewId);

        if (radius == -1) {
            Glide.with(context)
                    .load(resource)
                    .apply(new RequestOptions().transform(new CircleCrop()))
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(resource)
                    .apply(radius > 0
                            ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                            : new RequestOptions().transform(new CenterCrop()))
                    .into(imageView);
        }

        return this;
    }
}
