/*
 * Binds one team's line in a two-legged knockout tie: logo, name, each leg's score and the
 * aggregate. Each leg score is styled by its own winner flag from KnockoutStandingUI. The name
 * follows isSelected and the aggregate follows isWinner.
 */
package com.galvimex.onrewind.ui.stats.football.standings.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.BindableViewHolder
import com.galvimex.onrewind.ui.stats.football.standings.entity.KnockoutStandingUI

class KnockoutDoubleLegStandingHolder(root: View) : BindableViewHolder<KnockoutStandingUI>(root) {

    private val teamLogo = root.findViewById<ImageView>(R.id.teamLogo)
    private val teamName = root.findViewById<TextView>(R.id.teamName)

    private val firstLegScore = root.findViewById<TextView>(R.id.firstLeg)
    private val secondLegScore = root.findViewById<TextView>(R.id.secondLeg)
    private val agg = root.findViewById<TextView>(R.id.agg)

    override fun onBind(data: KnockoutStandingUI) = with(data) {
        this@KnockoutDoubleLegStandingHolder.teamLogo.loadTeamLogo(teamLogo)

        this@KnockoutDoubleLegStandingHolder.teamName.text = teamName
        this@KnockoutDoubleLegStandingHolder.teamName.updateTeamNameStyle(isSelected)

        // firstLegScore and agg have names that differ from the data's properties, so they need no
        // this@ qualifier inside with(data). Fields whose names clash do need it.
        firstLegScore.text = firstLeg
        firstLegScore.updateValueStyle(isFirstLegWinner)

        this@KnockoutDoubleLegStandingHolder.secondLegScore.text = secondLeg
        this@KnockoutDoubleLegStandingHolder.secondLegScore.updateValueStyle(isSecondLegWinner)

        agg.text = aggregate
        agg.updateMainValueStyle(isWinner)
    }
}
