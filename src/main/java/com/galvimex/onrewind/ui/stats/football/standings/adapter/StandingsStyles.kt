package com.galvimex.onrewind.ui.stats.football.standings.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvimex.onrewind.R

/*
 * Text styles of the standings rows. Each call sets the whole style, so a recycled row never keeps
 * the look of the team it showed before.
 */

/** Team name: bold on the highlighted team's row. */
internal fun TextView.updateTeamNameStyle(isSelected: Boolean) {
    TextViewCompat.setTextAppearance(
        this,
        if (isSelected) R.style.OnRewind_Stats_Standings_TeamName_Selected else R.style.OnRewind_Stats_Standings_TeamName
    )
}

/** Secondary value (games played, leg score...): emphasised when [isHighlighted]. */
internal fun TextView.updateValueStyle(isHighlighted: Boolean) {
    TextViewCompat.setTextAppearance(
        this,
        if (isHighlighted) R.style.OnRewind_Stats_Standings_Value_Highlighted else R.style.OnRewind_Stats_Standings_Value
    )
}

/** Main value (points, aggregate score): emphasised when [isHighlighted]. */
internal fun TextView.updateMainValueStyle(isHighlighted: Boolean) {
    TextViewCompat.setTextAppearance(
        this,
        if (isHighlighted) R.style.OnRewind_Stats_Standings_MainValue_Highlighted else R.style.OnRewind_Stats_Standings_MainValue
    )
}

/** Team logo, with the placeholder while it loads or when there is none. */
internal fun ImageView.loadTeamLogo(url: String?) {
    Glide.with(this).load(url)
        .apply(RequestOptions.placeholderOf(R.drawable.onrewind_stats_team_logo_placeholder))
        .into(this)
}
