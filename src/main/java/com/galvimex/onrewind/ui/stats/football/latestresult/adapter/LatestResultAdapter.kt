/*
 * Binds the rows of a team's latest matches. createHolder accepts only the match row layout as its
 * view type. Each holder finds its views once. On every bind it writes the date, the short team
 * names, the scores and both logos.
 */
package com.galvimex.onrewind.ui.stats.football.latestresult.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.BaseBindingAdapter
import com.galvimex.onrewind.ui.base.adapter.BindableViewHolder
import com.galvimex.onrewind.ui.stats.football.latestresult.entities.LatestResultMatchUI
import java.text.DateFormat

/**
 * The list of a team's latest matches; rows are not clickable.
 */
class LatestResultAdapter : BaseBindingAdapter() {

    override val hasInnerClickListener: Boolean
        get() = false

    override fun createHolder(view: View, viewType: Int): BindableViewHolder<*> = when (viewType) {
        R.layout.onrewind_stats_latest_result_item -> LatestResultHolder(view)
        else -> throw IllegalStateException("Unknown viewType $viewType")
    }

    private class LatestResultHolder(root: View) : BindableViewHolder<LatestResultMatchUI>(root) {
        private val date = root.findViewById<TextView>(R.id.date)
        private val homeTeamName = root.findViewById<TextView>(R.id.homeTeamName)
        private val homeLogo = root.findViewById<ImageView>(R.id.homeLogo)
        private val homeScore = root.findViewById<TextView>(R.id.homeScore)
        private val awayTeamName = root.findViewById<TextView>(R.id.awayTeamName)
        private val awayLogo = root.findViewById<ImageView>(R.id.awayLogo)
        private val awayScore = root.findViewById<TextView>(R.id.awayScore)

        /**
         * DateFormat.getDateInstance uses the device's default locale, so the order and separators
         * of the short date differ between devices.
         */
        override fun onBind(data: LatestResultMatchUI) {
            // An unknown date leaves the date line empty.
            date.text = data.date?.let { DateFormat.getDateInstance(DateFormat.SHORT).format(it) }.orEmpty()
            homeTeamName.text = data.homeShortName
            homeScore.text = data.homeScore
            awayTeamName.text = data.awayShortName
            awayScore.text = data.awayScore
            loadLogo(homeLogo, data.homeTeamImage)
            loadLogo(awayLogo, data.awayTeamImage)
        }

        private fun loadLogo(view: ImageView, url: String?) {
            // Glide ties the request to the view, so binding a recycled row replaces the previous
            // row's logo load. A null URL leaves the placeholder shown.
            Glide.with(view).load(url)
                .apply(RequestOptions.placeholderOf(R.drawable.onrewind_stats_team_logo_placeholder))
                .into(view)
        }
    }
}
