/*
 * Binds custom layout attributes to View and ImageView properties through Data Binding. Most
 * adapters load a URL with Glide, optionally resized, rounded or circle-cropped, with a logo as
 * fallback. Many adapters store the bound URL in view.tag and skip the request when the same URL
 * is bound again, as happens on repeated binding in lists. Because of this, these views' tag must
 * not be used for anything else. channel_tag and showSexIcon pick local resources from a number or
 * a string instead of loading a URL.
 */
package com.nn.common.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.nn.common.R
import com.nn.common.base.BaseApplication

@BindingAdapter("isSelected")
fun bindIsSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter(value = ["setBitmap"], requireAll = true)
fun bindSetBitmap(view: ImageView, url: String?) {
    // A null or empty URL does nothing here, so the view keeps whatever image it last showed,
    // including a recycled row's old image.
    if (!TextUtils.isEmpty(url)) {
        // The tag holds the last requested URL. Binding "a.png" twice starts one request, and a
        // change to "b.png" starts a new one.
        if (view.tag != url) {
            view.tag = url
            Glide.with(view)
                .load(url)
                .placeholder(R.mipmap.common_logo)
                .error(R.mipmap.common_logo)
                .override(50, 50)
                .into(view)
        }
    }
}

@BindingAdapter(value = ["setGameIcon"], requireAll = true)
fun bindSetGameIcon(view: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url)) {
        if (view.tag != url) {
            view.tag = url
            Glide.with(view)
                .load(url)
                .override(150, 150)
                .into(view)
        }
    }
}

@BindingAdapter(value = ["channel_tag"], requireAll = true)
fun bindChannelTag(view: ImageView, maxNum: Int?) {
    if (maxNum != null) {
        // The ranges leave no gaps from 500 upward. For example, 2500 gives the 2k icon, 1500 the
        // 1k icon and 700 the 500 icon. Values below 500 set nothing, so the previous image stays.
        if (maxNum >= 2000) {
            view.setImageResource(R.drawable.common_ic_2k)
        } else if (1000 <= maxNum && 1999 >= maxNum) {
            view.setImageResource(R.drawable.common_ic_1k)
        } else if (500 <= maxNum && 999 >= maxNum) {
            view.setImageResource(R.drawable.common_ic_500)
        }
    }
}

@BindingAdapter(value = ["setHeadImg"], requireAll = true)
fun bindHeadImg(view: ImageView, url: String?) {
    // An empty URL sets the logo directly, with no Glide request, and clears the tag.
    if (TextUtils.isEmpty(url)) {
        // Clearing the tag means a later bind of a non-empty URL, even the one shown before, is
        // not skipped by the tag check.
        view.tag = null
        view.setImageResource(R.mipmap.common_logo)
    } else {
        if (view.tag != url) {
            view.tag = url
            Glide.with(view)
                .load(url)
                .error(R.mipmap.common_logo)
                .override(150, 150)
                .into(view)
        }
    }
}

@BindingAdapter(value = ["setRoundConnerImg"], requireAll = true)
fun bindRoundConnerImg(view: ImageView, url: String?) {
    // Unlike setHeadImg, the fallback logo is loaded through Glide at 150x150 rather than set
    // directly.
    if (TextUtils.isEmpty(url)) {
        view.tag = null
        Glide.with(view)
            .load(R.mipmap.common_logo2)
            .override(150, 150)
            .into(view)
    } else {
        if (view.tag != url) {
            view.tag = url
            // The corner radius comes from the dp_12 dimension, read through the application
            // context rather than the view's context.
            val options = RequestOptions()
                .error(R.mipmap.common_logo2)
                .override(150, 150)
                .transform(
                    RoundedCorners(
                        BaseApplication.appCtx.resources.getDimensionPixelSize(
                            R.dimen.dp_12
                        )
                    )
                )
            Glide.with(view)
                .load(url)
                .apply(options)
                .into(view)
        }
    }
}

@BindingAdapter(value = ["bindImg"], requireAll = true)
fun bindImg(view: ImageView, url: String?) {
    // This adapter has no tag check, so every bind starts a new Glide request, even for an
    // unchanged URL.
    if (TextUtils.isEmpty(url)) {
        view.setImageResource(R.mipmap.common_logo)
    } else {
        Glide.with(view)
            .load(url)
            .error(R.mipmap.common_logo)
            .override(150, 150)
            .into(view)
    }
}

@BindingAdapter(value = ["bindGameAreaImg"], requireAll = true)
fun bindGameAreaImg(view: ImageView, url: String?) {
    // This adapter has no tag check and no fallback. An empty URL leaves the old image in place.
    if (!TextUtils.isEmpty(url)) {
        Glide.with(view)
            .load(url)
            .override(300, 210)
            .into(view)
    }
}

@BindingAdapter(value = ["setLabel"], requireAll = true)
fun bindSetLabel(view: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url)) {
        if (view.tag != url) {
            view.tag = url
            Glide.with(view)
                .load(url)
                .override(60, 30)
                .into(view)
        }
    }
}

@BindingAdapter(value = ["setExerciseImg"], requireAll = true)
fun bindSetExerciseImg(view: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url)) {
        if (view.tag != url) {
            view.tag = url
            // getDimensionPixelOffset truncates the dimension to whole pixels, while the
            // setRoundConnerImg adapter's getDimensionPixelSize rounds it.
            val round =
                view.context.resources.getDimensionPixelOffset(R.dimen.dp_12)
            Glide.with(view)
                .load(url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(round)))
                .into(view)
        }
    }
}

@BindingAdapter(value = ["setNewImg"], requireAll = true)
fun bindSetNewImg(view: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url)) {
        if (view.tag != url) {
            view.tag = url
            val round =
                view.context.resources.getDimensionPixelOffset(R.dimen.dp_8)
            Glide.with(view)
                .load(url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(round)))
                .into(view)
        }
    }
}

@BindingAdapter(value = ["setCircleIcon"], requireAll = true)
fun bindSetCircleIcon(view: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url)) {
        if (view.tag != url) {
            view.tag = url
            // The error logo shows if the load fails. No placeholder is set, so the view keeps its
            // previous image while loading.
            Glide.with(view)
                .load(url)
                .error(R.mipmap.common_logo)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(view)
        }
    }
}

@BindingAdapter(value = ["setRoundIcon"], requireAll = true)
fun bindSetRoundIcon(view: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url)) {
        if (view.tag != url) {
            view.tag = url
            val round =
                view.context.resources.getDimensionPixelOffset(R.dimen.dp_8)
            Glide.with(view)
                .load(url)
                .error(R.mipmap.common_logo2)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(round)))
                .into(view)
        }
    }
}

@BindingAdapter(value = ["setNormalIcon"], requireAll = true)
fun bindSetNormalIcon(view: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url)) {
        if (view.tag != url) {
            view.tag = url
            Glide.with(view)
                .load(url)
                .into(view)
        }
    }
}

@BindingAdapter(value = ["showSexIcon"], requireAll = true)
fun showSexIcon(imageView: ImageView, sex: String?) {
    // A null value changes neither visibility nor image. The comparisons are exact and
    // case-sensitive, so "Man" becomes INVISIBLE, which keeps the view's layout space.
    if (sex != null) {
        imageView.visibility = View.VISIBLE
        if ("man" == sex) {
            imageView.setImageResource(R.mipmap.common_ic_male)
        } else if ("female" == sex) {
            imageView.setImageResource(R.mipmap.common_ic_female)
        } else {
            // 另外当做没有显示
            imageView.visibility = View.INVISIBLE
        }
    }
}


/**
 * This is the same tag-checked flow as setBitmap, but with a circle crop applied and no
 * placeholder.
 */
@BindingAdapter(value = ["setCircleAndSize50"], requireAll = true)
fun bindSetCircleAndSize50(view: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url)) {
        if (view.tag != url) {
            view.tag = url
            Glide.with(view)
                .load(url)
                .error(R.mipmap.common_logo)
                .override(50, 50)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(view)
        }
    }
}
