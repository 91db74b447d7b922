/*
 * Builds a SectionUI from a core PageSection, choosing the UI subtype by appearance type. Ads and
 * default sections map their items through MediaContentSectionItemUIMapper, drop items that map to
 * null, and keep at most itemsPerSection of them. Text sections render their HTML text with sized
 * ranges recolored. Default sections also get filter entries from SectionAdditionalFilterUIMapper.
 */
package com.galvimex.mediacontent.mapper

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.galvimex.core.media.entity.AdsPageSection
import com.galvimex.core.media.entity.PageSection
import com.galvimex.core.media.entity.TextPageSection
import com.galvimex.mediacontent.R
import com.galvimex.mediacontent.entity.AdsSectionUi
import com.galvimex.mediacontent.entity.SectionFilterUI
import com.galvimex.mediacontent.entity.SectionUI
import com.galvimex.mediacontent.entity.TextSectionUi

class MediaContentSectionUIMapper(
    private val context: Context,
    private val itemUIMapper: MediaContentSectionItemUIMapper,
    private val additionalFilterMapper: SectionAdditionalFilterUIMapper,
    private val itemsPerSection: Int
) {

    fun mapFrom(pageSection: PageSection): SectionUI = when (pageSection.appearanceType) {
        PageSection.AppearanceType.ADS -> AdsSectionUi(
            id = pageSection.id,
            title = pageSection.title,
            type = pageSection.type,
            items = pageSection.items.mapNotNull(itemUIMapper::mapFrom)
                .take(itemsPerSection),
            url = (pageSection as? AdsPageSection)?.adsUrl
        )
        PageSection.AppearanceType.TEXT -> TextSectionUi(
            id = pageSection.id,
            title = pageSection.title,
            type = pageSection.type,
            text = fixCustomText((pageSection as? TextPageSection)?.text.orEmpty())
        )
        else -> SectionUI(
            id = pageSection.id,
            title = pageSection.title,
            type = pageSection.type,
            appearanceType = pageSection.appearanceType,
            hasMoreContent = pageSection.type == PageSection.Type.DYNAMIC || pageSection.redirectPageId != null,
            items = pageSection.items.mapNotNull(itemUIMapper::mapFrom)
                .take(itemsPerSection),
            defaultFilters = pageSection.sectionFilters,
            filters = getPageSectionFilters(pageSection),
            redirectPageId = pageSection.redirectPageId
        )
    }

    private fun getPageSectionFilters(page: PageSection): List<SectionFilterUI> =
        additionalFilterMapper.mapFrom(page)

    /**
     * Parses the text as legacy-mode HTML and adds a foreground color span over each range covered
     * by a RelativeSizeSpan. This way, size-changed text such as headings also takes the heading
     * color.
     */
    private fun fixCustomText(text: String): CharSequence {
        val htmlText: Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Copied into a SpannableStringBuilder because new spans must be set on a mutable
        // Spannable.
        val spannableText: Spannable = SpannableStringBuilder(htmlText)
        val relativeSizeSpans = spannableText.getSpans(
            0, spannableText.length, RelativeSizeSpan::class.java
        )
        val highlightColor: Int = ContextCompat.getColor(context, R.color.media_content_custom_text_heading_color)
        for (span in relativeSizeSpans) {
            val start: Int = spannableText.getSpanStart(span)
            val end: Int = spannableText.getSpanEnd(span)
            spannableText.setSpan(
                ForegroundColorSpan(highlightColor),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableText
    }
}
