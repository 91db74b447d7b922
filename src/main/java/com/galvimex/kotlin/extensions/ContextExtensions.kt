package com.galvimex.kotlin.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/** This many dp in pixels on [context]'s display (fractional). */
fun Int.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)

@ColorInt
fun Context.getColorInt(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** The colour the theme gives [attr]; black when the theme does not set it. */
@ColorInt
fun Context.getAttrColor(@AttrRes attr: Int): Int {
    val typedArray = obtainStyledAttributes(intArrayOf(attr))
    val color = typedArray.getColor(0, Color.BLACK)
    typedArray.recycle()
    return color
}

/** A tinted copy of the drawable [drawableRes]; the shared drawable state is left untouched. */
fun Context.tintDrawableByColor(@DrawableRes drawableRes: Int, @ColorInt color: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)?.mutate()?.let { drawable ->
        DrawableCompat.wrap(drawable).also { DrawableCompat.setTint(it, color) }
    }
