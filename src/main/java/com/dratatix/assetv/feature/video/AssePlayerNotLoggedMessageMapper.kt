/*
 * Builds a text from two string resources and makes the first occurrence of the link string inside
 * it a clickable URL span. If the link is not found, the plain text is returned unchanged.
 */
package com.dratatix.assetv.feature.video

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import com.galvimex.video_playback.mapper.PlayerNotLoggedMessageMapper
import com.dratatix.assetv.R

class AssePlayerNotLoggedMessageMapper(private val context: Context) : PlayerNotLoggedMessageMapper {

    override fun mapFrom(): CharSequence {
        val link = context.getString(R.string.video_details_premium_setup_link)
        val text = SpannableString(context.getString(R.string.video_details_premium_setup_text))
        // The search is case-insensitive and starts at index 0. It returns -1 when the text does
        // not contain the link, which skips the span.
        val indexOfLink = text.indexOf(link, 0, true)
        if (indexOfLink >= 0) {
            // A link without a scheme gets an https prefix so the URLSpan has a full URL. The span
            // still covers only the original link's length in the text.
            val spannableLink = if (Uri.parse(link).scheme == null) {
                "https://$link"
            } else {
                link
            }
            text.setSpan(URLSpan(spannableLink),
                    indexOfLink, indexOfLink + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return text
    }
}
