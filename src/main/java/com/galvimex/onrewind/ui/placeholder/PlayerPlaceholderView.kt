/*
 * Shows a placeholder over the player: an image loaded with Glide when the placeholder has one,
 * otherwise a text message, plus an optional close button. Each assignment to placeholder
 * re-evaluates both children, so the image and the text are never shown together. hasCloseButton
 * toggles the close button, and its clicks go to onCloseListener. The child views are inflated and
 * looked up in init, so the setters can use them once construction has finished.
 */
package com.galvimex.onrewind.ui.placeholder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.event.PlayerPlaceholder

internal class PlayerPlaceholderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val placeholderImage: ImageView
    private val placeholderText: TextView
    private val closePlaceholder: View
    var onCloseListener: (() -> Unit)? = null

    var placeholder: PlayerPlaceholder? = null
        set(value) {
            field = value

            // The image is loaded only when the placeholder has one; a null placeholder hides the
            // image.
            if (value?.image != null) {
                placeholderImage.visibility = View.VISIBLE
                Glide.with(context).load(value.image).into(placeholderImage)
            } else {
                placeholderImage.visibility = View.GONE
            }

            // A null placeholder, or one without an image, shows the text, and the default message
            // resource is used when there is no text. For example, setting placeholder to null
            // hides the image and shows the default message.
            if (value?.image == null) {
                placeholderText.visibility = View.VISIBLE
                placeholderText.text = value?.text ?: context.getString(R.string.onrewind_placeholder_default_message)
            } else {
                placeholderText.visibility = View.GONE
            }
        }

    /**
     * The initializer sets the field without running the setter, so the close button keeps its
     * layout visibility until this property is first assigned.
     */
    var hasCloseButton: Boolean = true
        set(value) {
            field = value
            closePlaceholder.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        View.inflate(context, R.layout.onrewind_view_player_placeholder, this)
        closePlaceholder = findViewById(R.id.closePlaceholder)
        placeholderImage = findViewById(R.id.placeholderImage)
        placeholderText = findViewById(R.id.placeholderText)
        // The listener is read at click time, so it can be set or replaced after construction.
        closePlaceholder.setOnClickListener { onCloseListener?.invoke() }
    }
}
