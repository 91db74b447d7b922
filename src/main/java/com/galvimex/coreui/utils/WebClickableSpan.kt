/*
 * Clickable text span that passes its stored link to a callback when tapped.
 */
package com.galvimex.coreui.utils

import android.text.style.ClickableSpan
import android.view.View

class WebClickableSpan(
  private val link: String,
  private val click: (String) -> Unit
) : ClickableSpan() {
  override fun onClick(widget: View) {
    click(link)
  }
}
