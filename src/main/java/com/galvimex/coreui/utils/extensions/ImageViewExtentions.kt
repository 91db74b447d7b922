/*
 * Loads an image URL into an ImageView through Glide, optionally center-cropped, with a cross-fade
 * in. An optional drawable resource is loaded as a thumbnail request, so it shows until the URL's
 * image arrives. Both public helpers share one private loader that differs only in the crop flag.
 */
package com.galvimex.coreui.utils.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

fun ImageView.centerCrop(url: String?, @DrawableRes placeholder: Int? = null) = loadImage(this, url, placeholder, true)

fun ImageView.load(url: String?, @DrawableRes placeholder: Int? = null) = loadImage(this, url, placeholder, false)

private fun loadImage(view: ImageView, url: String?, placeholder: Int? = null, centerCrop: Boolean = false) {
  val requestBuilder = Glide.with(view).load(url)
  placeholder?.let {
    // The thumbnail request skips the disk cache and is cropped the same way as the main image, so
    // its framing matches the final picture.
    val placeholderRequestBuilder = Glide.with(view)
        .load(it)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .also { builder -> if (centerCrop) builder.centerCrop() }
    requestBuilder.thumbnail(placeholderRequestBuilder)
  }
  if (centerCrop) requestBuilder.centerCrop()
  requestBuilder.transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
      .into(view)
}
