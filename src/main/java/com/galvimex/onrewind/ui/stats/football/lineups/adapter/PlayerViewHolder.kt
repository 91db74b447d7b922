/*
 * Binds one player row: it sets the shirt number and either the plain name or the name followed by
 * inline icons for events. The styled name is built once per PlayerInfoUI and stored on the item.
 * addIcon appends a placeholder and covers it with an ImageSpan. getBitmap gives that span a
 * bitmap scaled to the name's font, so the icons match the text height.
 */
package com.galvimex.onrewind.ui.stats.football.lineups.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.BindableViewHolder
import com.galvimex.onrewind.ui.stats.football.lineups.entity.PlayerInfoUI
import kotlin.math.roundToInt

class PlayerViewHolder(root: View, private val displayIcons: Boolean) :
    BindableViewHolder<PlayerInfoUI>(root) {
    private val playerNumber: TextView = root.findViewById(R.id.playerNumber)
    private val playerName: TextView = root.findViewById(R.id.playerName)
    /**
     * Computed from playerName's typeface and size on the first bind that needs icons, then reused
     * for every later bind of this holder.
     */
    private var fontMetrics: Paint.FontMetrics? = null

    override fun onBind(data: PlayerInfoUI) {
        playerNumber.text = data.shirtNumber

        // Without icons, no spannable is built or cached, and the name is shown as plain text.
        if (!displayIcons) {
            playerName.text = data.name
            return
        }

        // The built text is cached on the item so it is only composed once
        val spannable = data.spannable ?: SpannableStringBuilder(data.name).also {
            val metrics = fontMetrics ?: run {
                Paint().also { paint ->
                    paint.typeface = playerName.typeface
                    paint.textSize = playerName.textSize
                }.fontMetrics.also {
                    fontMetrics = it
                }
            }

            // Cards and substitutions are collected here and appended after the captain and goal
            // markers, always in the order yellow, sub in, sub out, red.
            val icons = mutableListOf<Int>()

            if (data.isCaptain) {
                it.addIcon(playerNumber.context, R.drawable.onrewind_ic_captain, metrics)
            }

            if (data.goals > 0) {
                it.addIcon(playerNumber.context, R.drawable.onrewind_ic_goal, metrics)

                // A count appears only for two or more goals, so goals = 3 gives a goal icon
                // followed by "(3)", with the brackets and the digits in separate text styles.
                if (data.goals > 1) {
                    val openCircleBracketSpan =
                        TextAppearanceSpan(playerName.context, R.style.OnRewind_Lineups_PlayerShirt_Goals)
                    val closeCircleBracketSpan =
                        TextAppearanceSpan(playerName.context, R.style.OnRewind_Lineups_PlayerShirt_Goals)
                    val goalsSpan =
                        TextAppearanceSpan(playerName.context, R.style.OnRewind_Lineups_PlayerShirt_Goals_Value)
                    val goals = data.goals.toString()

                    it.append("(")
                    it.setSpan(
                        openCircleBracketSpan,
                        it.length - 1,
                        it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.append(goals)
                    it.setSpan(
                        goalsSpan,
                        it.length - goals.length,
                        it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.append(")")
                    it.setSpan(
                        closeCircleBracketSpan,
                        it.length - 1,
                        it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            if (data.ownGoals > 0) {
                it.addIcon(playerNumber.context, R.drawable.onrewind_ic_own_goal, metrics)

                // Own goals follow the same pattern: one icon, plus a bracketed count from two
                // upward.
                if (data.ownGoals > 1) {
                    val openCircleBracketSpan =
                        TextAppearanceSpan(playerName.context, R.style.OnRewind_Lineups_PlayerShirt_Goals)
                    val closeCircleBracketSpan =
                        TextAppearanceSpan(playerName.context, R.style.OnRewind_Lineups_PlayerShirt_Goals)
                    val goalsSpan =
                        TextAppearanceSpan(playerName.context, R.style.OnRewind_Lineups_PlayerShirt_Goals_Value)
                    val ownGoals = data.ownGoals.toString()

                    it.append("(")
                    it.setSpan(
                        openCircleBracketSpan,
                        it.length - 1,
                        it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.append(ownGoals)
                    it.setSpan(
                        goalsSpan,
                        it.length - ownGoals.length,
                        it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.append(")")
                    it.setSpan(
                        closeCircleBracketSpan,
                        it.length - 1,
                        it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            if (data.hasYellowCard) {
                icons.add(R.drawable.onrewind_ic_yellow_card)
            }

            if (data.isSubstitutedIn) {
                icons.add(R.drawable.onrewind_ic_sub_in)
            }

            if (data.isSubstitutedOut) {
                icons.add(R.drawable.onrewind_ic_sub_out)
            }

            if (data.hasRedCard) {
                icons.add(R.drawable.onrewind_ic_red_card)
            }

            icons.forEach { icon ->
                it.addIcon(playerNumber.context, icon, metrics)
            }

            // Stored on the item, which is mutable, so rebinding the same PlayerInfoUI skips
            // composing the spannable and creating bitmaps again.
            data.spannable = it
        }

        playerName.text = spannable
    }

    // Appends a placeholder and replaces its middle characters with the icon image
    private fun SpannableStringBuilder.addIcon(
        context: Context,
        @DrawableRes resourceId: Int,
        fontMetrics: Paint.FontMetrics
    ) {
        // The placeholder is four characters, and the span covers only the two middle ones,
        // leaving a space on each side of the image. For example, "Name" becomes length 8, and the
        // image spans indices 5 to 7.
        append(" xx ")
        setSpan(
            ImageSpan(
                context,
                getBitmap(context, resourceId, fontMetrics),
                ImageSpan.ALIGN_BOTTOM
            ),
            length - 3,
            length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun getBitmap(context: Context, @DrawableRes id: Int, fontMetrics: Paint.FontMetrics): Bitmap {
        // requireNotNull throws IllegalArgumentException if the resource yields no drawable.
        val drawable = requireNotNull(context.getDrawable(id))
        // Ascent is negative above the baseline, so negating it gives the icon's height as the
        // text's height above the baseline.
        val height = -fontMetrics.ascent * 1f
        // Keeps the drawable's aspect ratio: with ascent -30 and a 24x48 drawable, the height is
        // 30 and the width is 15.
        val width = (height * drawable.intrinsicWidth) / drawable.intrinsicHeight
        val padding = fontMetrics.bottom * 0.7f
        // The bitmap is taller than the icon by 0.7 of the font's bottom. Because the drawable is
        // drawn at the top, this leaves an empty strip below it, which lifts the icon when
        // ImageSpan aligns the bitmap's bottom.
        val bitmap = Bitmap.createBitmap(width.roundToInt(), (0 + height + padding).roundToInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(
            0,
            0,
            width.roundToInt(),
            height.roundToInt()
        )
        drawable.draw(canvas)
        return bitmap
    }
}
