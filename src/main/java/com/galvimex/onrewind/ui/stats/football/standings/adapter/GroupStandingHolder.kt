/*
 * Binds one team's row in a group standings table: rank, movement icon, logo, name, and the
 * played, won, drawn, lost and points columns. The views are looked up once when the holder is
 * built. onBind then fills in the row's strings and restyles every column from the same isSelected
 * flag.
 */
package com.galvimex.onrewind.ui.stats.football.standings.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.BindableViewHolder
import com.galvimex.onrewind.ui.stats.football.standings.entity.GroupStandingUI

internal class GroupStandingHolder(root: View) : BindableViewHolder<GroupStandingUI>(root) {

    private val rank = root.findViewById<TextView>(R.id.rank)
    private val evolutionIcon = root.findViewById<ImageView>(R.id.evolutionIcon)

    private val teamLogo = root.findViewById<ImageView>(R.id.teamLogo)
    private val teamName = root.findViewById<TextView>(R.id.teamName)

    private val gamesPlayed = root.findViewById<TextView>(R.id.gamesPlayed)
    private val wins = root.findViewById<TextView>(R.id.wins)
    private val draws = root.findViewById<TextView>(R.id.draws)
    private val loses = root.findViewById<TextView>(R.id.loses)
    private val points = root.findViewById<TextView>(R.id.points)

    /**
     * Inside with(data), bare names such as rank or teamName point to the GroupStandingUI
     * properties, not to this holder's views. Each view field is therefore reached through
     * this@GroupStandingHolder; without that qualifier the line would point at the data's property
     * instead of the view.
     */
    override fun onBind(data: GroupStandingUI) = with(data) {
        // The activated state follows the selection, so any activated-state styling on the row
        // tracks the selected team.
        itemView.isActivated = isSelected
        this@GroupStandingHolder.rank.text = rank
        evolutionIcon.setImageResource(evolutionIconResId)

        this@GroupStandingHolder.teamName.text = teamName
        // Each style call runs whether isSelected is true or false, so a recycled holder never
        // keeps the previous row's look.
        this@GroupStandingHolder.teamName.updateTeamNameStyle(isSelected)

        this@GroupStandingHolder.gamesPlayed.text = gamesPlayed
        this@GroupStandingHolder.gamesPlayed.updateValueStyle(isSelected)

        this@GroupStandingHolder.wins.text = wins
        this@GroupStandingHolder.wins.updateValueStyle(isSelected)

        this@GroupStandingHolder.draws.text = draws
        this@GroupStandingHolder.draws.updateValueStyle(isSelected)

        this@GroupStandingHolder.loses.text = loses
        this@GroupStandingHolder.loses.updateValueStyle(isSelected)

        this@GroupStandingHolder.points.text = points
        this@GroupStandingHolder.points.updateMainValueStyle(isSelected)

        this@GroupStandingHolder.teamLogo.loadTeamLogo(teamLogo)
    }
}
