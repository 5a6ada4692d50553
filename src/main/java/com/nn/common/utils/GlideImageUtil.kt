/*
 * Loads remote images into ImageViews through Glide in four shapes: rounded corners, plain,
 * circular, and circular with a border. The rounded and bordered loaders decode to a Bitmap and
 * pass it to a CustomTarget, which sets it on the view by hand. The plain and circular loaders let
 * Glide bind straight to the view. Default mipmap images stand in for failed loads.
 */
package com.nn.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nn.common.R
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

object GlideImageUtil {


    /**
     * 加载圆角图
     */
    fun loadRoundedImage(context: Context, url: String, iv: ImageView) {

        // The request decodes to a Bitmap and rounds its corners by the dp_9 dimension, converted
        // to whole pixels. It asks for a fixed 180 by 180 pixel size instead of measuring iv.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(context.resources.getDimension(R.dimen.dp_9).toInt())))
            .override(180, 180)
            .placeholder(R.mipmap.common_ic_game_default)
            .error(R.mipmap.common_ic_game_default)
            .into(object : CustomTarget<Bitmap>() {
                // The target is not bound to the view, so Glide does not set the image itself;
                // this line does.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    iv.setImageBitmap(resource)
                }

                // errorDrawable is the common_ic_game_default image given to error(), so a failed
                // URL still shows the default game icon.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    iv.setImageDrawable(errorDrawable)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }


    /**
     * A null or empty url starts no request, so iv keeps whatever it showed before.
     */
    fun loadImage(url: String?, iv: ImageView) {
        url?.run {
            if (url.isNotEmpty()) {
                Glide.with(iv).load(url).into(iv)
            }
        }
    }

    //加载圆形带边框的图片
    fun loadBorderImage(context: Context, url: String, iv: ImageView) {
        // The border width is the dp_2 dimension truncated to whole pixels, and the border colour
        // is the ash3 resource.
        val width = context.resources.getDimension(R.dimen.dp_2).toInt()
        val color = context.getColor(R.color.ash3)
        val requestOptions = RequestOptions
            .bitmapTransform(CropCircleWithBorderTransformation(width, color))
        Glide.with(context)
            .asBitmap()
            .load(url)
            .error(R.mipmap.common_logo2)
            .apply(requestOptions)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    iv.setImageBitmap(resource)
                }

                // On failure the view shows common_logo2, the image given to error() above.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    iv.setImageDrawable(errorDrawable)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })

    }

    /**
     * Unlike loadCircle2, this starts a new request on every call, even if iv already shows url.
     */
    fun loadCircle(context: Context, url: String, iv: ImageView) {
        Glide.with(context)
            .load(url)
            .error(R.mipmap.common_logo2)
            .apply(
                RequestOptions
                    .bitmapTransform(CircleCrop())
            )
            .into(iv)

    }

    fun loadCircle2(view: ImageView, url: String?) {
        // view.tag holds the last url requested for this view, so a repeated call with the same
        // url starts no new load. The tag is set before the load, so later calls with a url that
        // failed do not retry it.
        if (!TextUtils.isEmpty(url) && view.tag != url) {
            view.tag = url
            Glide.with(view)
                .load(url)
                .error(R.mipmap.common_logo2).apply(
                    RequestOptions
                        .bitmapTransform(CircleCrop())
                )
                .into(view)
        }
    }

}
