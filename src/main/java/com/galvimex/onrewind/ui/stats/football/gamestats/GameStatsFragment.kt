/*
 * Shows one football match's statistics: the score with team logos, possession, shots, corners,
 * free kicks, offsides, fouls and cards. The view model gets its dependencies injected from
 * statsComponent and then reloads at once. Each GameStatsUI it emits arrives through
 * onDataChanged, and bindData pushes non-null data into the inflated layout. bindData finds each
 * section view by id and passes it to the binder for that section's type. Corners, free kicks,
 * offsides and fouls share one binder because their layouts use the same homeValue, awayValue and
 * title ids.
 */
package com.galvimex.onrewind.ui.stats.football.gamestats

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.stats.common.BaseStatsPageFragment
import com.galvimex.onrewind.ui.stats.football.gamestats.entities.GameStatsUI
import com.galvimex.onrewind.ui.stats.football.gamestats.entities.StatsCardsUI
import com.galvimex.onrewind.ui.stats.football.gamestats.entities.StatsGeneraUI
import com.galvimex.onrewind.ui.stats.football.gamestats.entities.StatsPossessionUI
import com.galvimex.onrewind.ui.stats.football.gamestats.entities.StatsShotsUI
import com.galvimex.onrewind.ui.stats.football.gamestats.entities.StatsTeamScoreUI
import com.galvimex.onrewind.ui.util.getViewModelProvider

class GameStatsFragment : BaseStatsPageFragment<GameStatsUI>() {

    override fun createViewModel(): GameStatsViewModel =
        getViewModelProvider {
            GameStatsViewModel()
                .apply {
                    // Injection happens before reloadData, so the lateinit repository that
                    // subscribeData reads is already set when a reload starts.
                    statsComponent.inject(this)
                    reloadData()
                }
        }.get(GameStatsViewModel::class.java)

    override fun getContentLayoutResId() = R.layout.onrewind_fragment_stats_game_stats

    override fun onDataChanged(data: GameStatsUI?) {
        // Null data is ignored, so the screen keeps the last values it bound instead of being
        // cleared.
        if (data != null) {
            bindData(data)
        }
    }

    private fun bindData(data: GameStatsUI) {
        // Binding is skipped when the fragment has no view, for example before the view is created
        // or after it is destroyed.
        val fragmentView = view ?: return

        with(fragmentView) {
            // Child ids such as homeValue repeat across sections, so each binder searches only
            // inside its own section root, never the whole fragment view.
            val scoreView = findViewById<View>(R.id.score)
            bindScore(scoreView, data.scoreUI)

            val possessionView = findViewById<View>(R.id.possession)
            bindPossession(possessionView, data.possessionUI)

            val shotsView = findViewById<View>(R.id.shots)
            bindShots(shotsView, data.shotsUI)

            val cornersView = findViewById<View>(R.id.corners)
            bindGeneral(cornersView, data.cornersUI)

            val freeKicksView = findViewById<View>(R.id.freekicks)
            bindGeneral(freeKicksView, data.freeKicksUI)

            val offsidesView = findViewById<View>(R.id.offsides)
            bindGeneral(offsidesView, data.offsidesUI)

            val foulsView = findViewById<View>(R.id.fouls)
            bindGeneral(foulsView, data.foulsUI)

            val cardsView = findViewById<View>(R.id.cards)
            bindCards(cardsView, data.cardsUI)
        }
    }

    private fun bindScore(root: View, data: StatsTeamScoreUI) {
        val homeTeamName = root.findViewById<TextView>(R.id.homeTeamName)
        val homeScore = root.findViewById<TextView>(R.id.homeScore)
        val homeLogo = root.findViewById<ImageView>(R.id.homeLogo)

        val awayTeamName = root.findViewById<TextView>(R.id.awayTeamName)
        val awayScore = root.findViewById<TextView>(R.id.awayScore)
        val awayLogo = root.findViewById<ImageView>(R.id.awayLogo)

        homeTeamName.text = data.homeTeamName
        homeScore.text = data.homeTeamScore
        // The placeholder drawable shows while the logo URL loads, and it stays if the load fails.
        Glide.with(homeLogo).load(data.homeTeamLogo)
            .apply(RequestOptions.placeholderOf(R.drawable.onrewind_stats_team_logo_placeholder))
            .into(homeLogo)

        awayTeamName.text = data.awayTeamName
        awayScore.text = data.awayTeamScore
        Glide.with(awayLogo).load(data.awayTeamLogo)
            .apply(RequestOptions.placeholderOf(R.drawable.onrewind_stats_team_logo_placeholder))
            .into(awayLogo)
    }

    private fun bindPossession(root: View, data: StatsPossessionUI) {
        val homeValue = root.findViewById<TextView>(R.id.homeValue)
        val awayValue = root.findViewById<TextView>(R.id.awayValue)
        homeValue.text = data.home
        awayValue.text = data.away
    }

    private fun bindShots(root: View, data: StatsShotsUI) {
        val homeTotal = root.findViewById<TextView>(R.id.homeTotal)
        val homeOnTarget = root.findViewById<TextView>(R.id.homeOnTarget)
        val awayTotal = root.findViewById<TextView>(R.id.awayTotal)
        val awayOnTarget = root.findViewById<TextView>(R.id.awayOnTarget)

        homeTotal.text = data.homeTotal
        homeOnTarget.text = data.homeOnTarget
        awayTotal.text = data.awayTotal
        awayOnTarget.text = data.awayOnTarget
    }

    private fun bindCards(root: View, data: StatsCardsUI) {
        val homeRed = root.findViewById<TextView>(R.id.homeRed)
        val homeYellow = root.findViewById<TextView>(R.id.homeYellow)
        val awayRed = root.findViewById<TextView>(R.id.awayRed)
        val awayYellow = root.findViewById<TextView>(R.id.awayYellow)

        homeRed.text = data.homeRed
        homeYellow.text = data.homeYellow
        awayRed.text = data.awayRed
        awayYellow.text = data.awayYellow
    }

    /**
     * This binder serves corners, free kicks, offsides and fouls. The section title comes from the
     * data, not from the layout.
     */
    private fun bindGeneral(root: View, data: StatsGeneraUI) {
        val homeValue = root.findViewById<TextView>(R.id.homeValue)
        val awayValue = root.findViewById<TextView>(R.id.awayValue)
        val title = root.findViewById<TextView>(R.id.title)

        homeValue.text = data.home
        awayValue.text = data.away
        // label is a string resource id, so setText resolves it to text instead of showing the
        // number.
        title.setText(data.label)
    }

    override fun trackPage() {
        // Sends the fixed GameStatsTrackPageAction event, which carries no match data.
        analytics.sendEvent { GameStatsTrackPageAction }
    }
}
