/*
 * Loads images into ImageViews through Glide, either as icons with an optional placeholder or
 * scaled with center cropping.
 */
package com.galvimex.onrewind.ui.bindings

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

object ImageBindings {

    @JvmStatic
    fun loadIcon(iv: ImageView, url: String?) =
        loadIcon(iv, url, 0)

    @JvmStatic
    fun loadIcon(iv: ImageView, url: String?, placeholder: Int) {
        if (url != null) {
            val builder: RequestBuilder<Drawable> = Glide.with(iv).load(url)
            // Zero stands for no placeholder, so none is set on the request.
            if (placeholder != 0) {
                builder.apply(RequestOptions.placeholderOf(placeholder))
            }
            builder.into(iv)
        } else {
            // With no url, the placeholder resource id is loaded as the image itself.
            Glide.with(iv).load(placeholder).into(iv)
        }
    }

    fun loadCenterCropped(iv: ImageView, url: String?) {
        Glide.with(iv)
            .load(url)
            .centerCrop()
            .into(iv)
    }
}
