/*
 * Small View and RecyclerView helpers for refresh colors, underlining, near-end paging, visible
 * positions, the soft keyboard and window-inset padding. The inset helpers chain:
 * addSystemTopPadding registers through doOnApplyWindowInsets. That call captures the starting
 * padding and then requests insets, waiting for attachment if the view is not yet attached.
 */
package com.galvimex.coreui.utils.extensions

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvimex.coreui.R
import com.galvimex.kotlin.extensions.getColorInt

fun SwipeRefreshLayout.initColor() = with(context) {
  // All three spinner colors are the primary color, so the refresh indicator stays one color.
  setColorSchemeColors(*getColorInt(R.color.colorPrimary).let { intArrayOf(it, it, it) })
}

fun TextView.addUnderline() {
  paintFlags = (paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG)
}

fun RecyclerView.listenScroll(loadNext: () -> Unit, pageSize: Int) {
  addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      recyclerView.adapter?.let { adapter ->
        if (recyclerView.lastVisibleItem + pageSize / 2 > adapter.itemCount) {
          loadNext.invoke()
        }
      }
    }
  })
}

/**
 * Returns -1 when no layout manager or an unlisted type is set.
 */
val RecyclerView.lastVisibleItem: Int
  get() = when (val it = layoutManager) {
    is LinearLayoutManager -> it.findLastVisibleItemPosition()
    is GridLayoutManager -> it.findLastVisibleItemPosition()
    else -> -1
  }

val RecyclerView.firstVisibleItem: Int
  get() = when (val it = layoutManager) {
    is LinearLayoutManager -> it.findFirstVisibleItemPosition()
    is GridLayoutManager -> it.findFirstVisibleItemPosition()
    else -> -1
  }

fun RecyclerView.disableChangeAnimations() {
  (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
}

fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, initialPadding: Rect) -> WindowInsetsCompat) {
  // Padding is captured once, so the block can add insets to the original values on each dispatch
  // instead of piling them up.
  val initialPadding =
    recordInitialPaddingForView(this)
  ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
    block(v, insets, initialPadding)
  }
  requestApplyInsetsWhenAttached()
}

private fun recordInitialPaddingForView(view: View) =
  Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)

fun View.requestApplyInsetsWhenAttached() {
  if (ViewCompat.isAttachedToWindow(this)) {
    ViewCompat.requestApplyInsets(this)
  } else {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        // The listener removes itself, so the inset request happens only on the first attach.
        v.removeOnAttachStateChangeListener(this)
        ViewCompat.requestApplyInsets(v)
      }

      override fun onViewDetachedFromWindow(v: View) = Unit
    })
  }
}

@Suppress("DEPRECATION")
fun View.addSystemTopPadding(targetView: View = this, isConsumed: Boolean = false) {
  // Reading the top padding before registering keeps repeated inset passes from adding the inset
  // twice.
  val targetInitialTop = targetView.paddingTop
  doOnApplyWindowInsets { _, insets, _ ->
    targetView.updatePadding(top = targetInitialTop + insets.systemWindowInsetTop)
    if (isConsumed) {
      // The returned insets carry a zero top inset, so later consumers do not pad for the status
      // bar again.
      insets.replaceSystemWindowInsets(
        Rect(
          insets.systemWindowInsetLeft,
          0,
          insets.systemWindowInsetRight,
          insets.systemWindowInsetBottom
        )
      )
    } else {
      insets
    }
  }
}

fun View.hideSoftInput() {
  val inputManager: InputMethodManager =
    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  inputManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showSoftInput() {
  requestFocus()
  val imm: InputMethodManager =
    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Center in parent coordinates, computed from the layout bounds.
 */
val View.cx: Int get() = (right + left) / 2

val View.cy: Int get() = (bottom + top) / 2
