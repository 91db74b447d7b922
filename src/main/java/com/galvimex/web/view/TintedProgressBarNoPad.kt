/*
 * Shows a ProgressBar whose progress drawable comes from tintDrawableByColor on
 * web_progress_bar_bkg with the colorAccent attribute color; both shorter constructors delegate
 * with defStyle 0.
 */
package com.galvimex.web.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.galvimex.kotlin.extensions.getAttrColor
import com.galvimex.kotlin.extensions.tintDrawableByColor
import com.galvimex.web.R

class TintedProgressBarNoPad : ProgressBar {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    init {
        // Runs after the superclass constructor, so it overrides any progressDrawable given in
        // XML.
        progressDrawable = context.tintDrawableByColor(R.drawable.web_progress_bar_bkg, context.getAttrColor(R.attr.colorAccent))
    }
}
