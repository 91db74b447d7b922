/*
 * Draws one player marker on the lineup pitch, with the shirt number and icons for substitution,
 * captaincy, goals, own goals and cards. The layout is inflated once in init and its child views
 * are looked up right after, so updateUI only toggles visibility, images and text.
 */
package com.galvimex.onrewind.ui.stats.football.lineups.view

import android.content.Context
import android.text.Spanned
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.stats.football.lineups.entity.PlayerInfoUI

class LineupItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning a non-null player refreshes every child view; assigning null keeps whatever was
     * last shown.
     */
    var data: PlayerInfoUI? = null
        set(value) {
            field = value
            if (value != null) {
                updateUI(value)
            }
        }

    // The layout must be inflated before the views below are looked up.
    init {
        LayoutInflater.from(context).inflate(R.layout.onrewind_view_lineup_item, this, true)
    }

    /**
     * These lookups work because property initializers and init blocks run in declaration order,
     * after the inflate above.
     */
    private val shirtNumber: TextView = findViewById(R.id.shirt)
    private val iconSubstitutionOut: ImageView = findViewById(R.id.ic_sub_out)
    private val iconCard: ImageView = findViewById(R.id.ic_card)
    private val iconCaptain: ImageView = findViewById(R.id.ic_captain)
    private val iconGoal: ImageView = findViewById(R.id.ic_goal)
    private val goalsCount: TextView = findViewById(R.id.goals_count)
    private val iconOwnGoal: ImageView = findViewById(R.id.ic_own_goal)
    private val ownGoalsCount: TextView = findViewById(R.id.own_goals_count)

    private fun updateUI(item: PlayerInfoUI) {
        shirtNumber.text = item.shirtNumber
        // INVISIBLE rather than GONE keeps the badge's space reserved, so the shirt does not shift
        // between players.
        iconSubstitutionOut.visibility = if (item.isSubstitutedOut) View.VISIBLE else View.INVISIBLE
        iconCaptain.visibility = if (item.isCaptain) View.VISIBLE else View.INVISIBLE
        iconGoal.visibility = if (item.goals > 0) View.VISIBLE else View.GONE
        // The count appears only from two goals up: one goal shows just the icon, three show the
        // icon and (3).
        goalsCount.visibility = if (item.goals > 1) View.VISIBLE else View.GONE
        val value = SpannableString.valueOf("(${item.goals})").apply {
            // The span runs from index 1 to length - 1, so only the digits get the value style; in
            // (12) that is characters 1 and 2.
            setSpan(TextAppearanceSpan(context, R.style.OnRewind_Lineups_PlayerShirt_Goals_Value), 1, length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        goalsCount.text = value
        iconOwnGoal.visibility = if (item.ownGoals > 0) View.VISIBLE else View.GONE
        ownGoalsCount.visibility = if (item.ownGoals > 1) View.VISIBLE else View.GONE
        val valueOwn = SpannableString.valueOf("(${item.ownGoals})").apply {
            setSpan(TextAppearanceSpan(context, R.style.OnRewind_Lineups_PlayerShirt_Goals_Value), 1, length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        ownGoalsCount.text = valueOwn
        // Yellow is checked first, so a player flagged with both cards shows the yellow icon.
        when {
            item.hasYellowCard -> {
                iconCard.setImageResource(R.drawable.onrewind_ic_yellow_card)
                iconCard.visibility = View.VISIBLE
            }
            item.hasRedCard -> {
                iconCard.setImageResource(R.drawable.onrewind_ic_red_card)
                iconCard.visibility = View.VISIBLE
            }
            else -> {
                iconCard.visibility = View.INVISIBLE
            }
        }
    }
}
