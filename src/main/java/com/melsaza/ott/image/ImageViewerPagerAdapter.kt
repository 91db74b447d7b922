/*
 * Builds one page view per image for a ViewPager. Each page loads its URL through Glide with a
 * large spinner as placeholder and shows the description below it, or hides it when empty. The
 * inflated root view is both added to the container and returned as the page's key object, which
 * is why isViewFromObject compares the view with that object and destroyItem removes it. Each page
 * gets its own scale listener that fades the description out once zoomed and back in near the
 * unzoomed scale.
 */
package com.melsaza.ott.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.OnScaleChangedListener
import com.melsaza.ott.image.databinding.ImageViewerPagerItemBinding
import com.melsaza.ott.image.entity.ImageUi

internal class ImageViewerPagerAdapter : PagerAdapter() {

    /**
     * Each assignment calls notifyDataSetChanged so the pager re-reads getCount and refreshes its
     * pages.
     */
    var data = listOf<ImageUi>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount() = data.size

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ImageViewerPagerItemBinding.inflate(
            LayoutInflater.from(container.context), container, false
        )
        val circularProgressDrawable = CircularProgressDrawable(container.context).apply {
            setStyle(CircularProgressDrawable.LARGE)
        }
        val imageUi = data[position]
        Glide.with(binding.photo)
            .load(imageUi.url)
            .override(Target.SIZE_ORIGINAL)
            .placeholder(circularProgressDrawable)
            .into(binding.photo)
        binding.description.visibility = if (imageUi.description.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.photo.setOnScaleChangeListener(object : OnScaleChangedListener {

            private var isDescriptionVisible = true

            override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
                // A scale at or below 1.1 counts as unzoomed: for example, 1.05 fades the
                // description in and 1.5 fades it out. The flag starts the animation only when the
                // state flips, not on every scale event of a pinch.
                if (binding.photo.scale <= 1.1f) {
                    if (!isDescriptionVisible) {
                        isDescriptionVisible = true
                        binding.description.animate().alpha(1f).start()
                    }
                } else if (isDescriptionVisible) {
                    isDescriptionVisible = false
                    binding.description.animate().alpha(0f).start()
                }
            }
        })

        binding.description.text = imageUi.description
        // The pager expects instantiateItem to add the page to the container itself, not just
        // return it.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as? View
        container.removeView(view)
    }
}
