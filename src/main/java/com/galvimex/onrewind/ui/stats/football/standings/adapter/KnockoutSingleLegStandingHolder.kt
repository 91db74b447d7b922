/*
 * Binds one team's line in a single-match knockout tie: logo, name and one score.
 */
package com.galvimex.onrewind.ui.stats.football.standings.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.BindableViewHolder
import com.galvimex.onrewind.ui.stats.football.standings.entity.KnockoutStandingUI

class KnockoutSingleLegStandingHolder(root: View) : BindableViewHolder<KnockoutStandingUI>(root) {

    private val teamLogo = root.findViewById<ImageView>(R.id.teamLogo)
    private val teamName = root.findViewById<TextView>(R.id.teamName)

    private val score = root.findViewById<TextView>(R.id.score)

    override fun onBind(data: KnockoutStandingUI) = with(data) {
        this@KnockoutSingleLegStandingHolder.teamLogo.loadTeamLogo(teamLogo)

        this@KnockoutSingleLegStandingHolder.teamName.text = teamName
        this@KnockoutSingleLegStandingHolder.teamName.updateTeamNameStyle(isSelected)

        // A single match has no legs, so the aggregate string fills the only score view and
        // isWinner sets its emphasis. The leg fields of KnockoutStandingUI are not read here.
        this@KnockoutSingleLegStandingHolder.score.text = aggregate
        this@KnockoutSingleLegStandingHolder.score.updateMainValueStyle(isWinner)
    }
}
