/*
 * Shows one team's lineup for a football match: tactic, coach, logo, a two-page pager of starters
 * and substitutes and, in the field layout, a pitch view. Data flows from LineupsViewModel through
 * onDataChanged, while its teams LiveData fills a home/away toggle. Picking a team in the toggle
 * calls back into the view model, which then pushes new data back here. Toggle picks, pager swipes
 * and page tracking each send an analytics event that reads the current team and page from the
 * toggle and pager fields.
 */
package com.galvimex.onrewind.ui.stats.football.lineups

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.stats.common.BaseStatsPageFragment
import com.galvimex.onrewind.ui.stats.football.latestresult.entities.TeamInfoUI
import com.galvimex.onrewind.ui.stats.football.lineups.adapter.LineupsPagerAdapter
import com.galvimex.onrewind.ui.stats.football.lineups.entity.TeamLineupUI
import com.galvimex.onrewind.ui.stats.football.lineups.view.LineupView
import com.galvimex.onrewind.ui.util.getViewModelProvider
import com.galvimex.onrewind.ui.widget.OnRewindToggleButton

class LineupsFragment : BaseStatsPageFragment<TeamLineupUI>() {

    private var teamLineupsToggle: OnRewindToggleButton? = null
    private var lineupsPagerAdapter: LineupsPagerAdapter? = null
    private var lineupsPager: ViewPager? = null

    /**
     * The factory builds the view model with this fragment's field flag, injects it and starts
     * loading before handing it over.
     */
    override fun createViewModel(): LineupsViewModel {
        return getViewModelProvider {
            LineupsViewModel(hasFieldView).apply {
                statsComponent.inject(this)
                reloadData()
            }
        }.get(LineupsViewModel::class.java)
    }

    override val viewModel: LineupsViewModel
        get() = super.viewModel as LineupsViewModel

    /**
     * The field layout is the one expected to hold a LineupView; onDataChanged looks that view up
     * with a null check, so both layouts work.
     */
    override fun getContentLayoutResId() = if (hasFieldView) {
        R.layout.onrewind_fragment_stats_lineups_map
    } else {
        R.layout.onrewind_fragment_stats_lineups
    }

    /**
     * False when there are no arguments or the key is missing, so newInstance is needed to get the
     * field layout.
     */
    private val hasFieldView: Boolean
        get() = arguments?.getBoolean(EXTRA_HAS_FIELD) == true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lineupsPagerAdapter = LineupsPagerAdapter(requireContext())
        // Pager page 0 is always the startup page, because onDataChanged sets pages in the order
        // startup, substitutes and lineupParam relies on that.
        lineupsPager = view.findViewById<ViewPager>(R.id.lineupsPager)?.apply {
            adapter = lineupsPagerAdapter
        }
        (view.findViewById<TabLayout>(R.id.lineupsTabs)).setupWithViewPager(lineupsPager)

        // teamLineupsToggle is assigned just below, so the safe call skips an update if one
        // arrives before it exists.
        viewModel.teams.observe(viewLifecycleOwner, { options ->
            if (options != null) {
                teamLineupsToggle?.options = options
            }
        })
        teamLineupsToggle = (view.findViewById<OnRewindToggleButton>(R.id.teamLineupsToggle))?.apply {
            // Only TeamInfoUI options are acted on; the event carries the newly picked team's name
            // and whichever pager page is showing.
            onOptionSelectedListener = {
                if (it is TeamInfoUI) {
                    viewModel.selectTeam(it)
                    sendLineupsEvent(
                        action = "team",
                        teamOrLineupParam = it.name,
                        lineup = lineupParam
                    )
                }
            }
        }

        // The event uses the toggle's current team, so a swipe before any team data exists reports
        // a null team.
        lineupsPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                sendLineupsEvent(
                    action = "lineup_type",
                    teamOrLineupParam = teamParam,
                    lineup = lineupParam
                )
            }
        })
    }

    /**
     * Null data and a missing view are both ignored, leaving the last shown lineup in place.
     */
    override fun onDataChanged(data: TeamLineupUI?) {
        if (data != null) {
            with(view ?: return) {
                findViewById<TextView>(R.id.tactic).text = data.tactic
                findViewById<TextView>(R.id.coachName).text = data.coachName
                findViewById<ImageView>(R.id.teamLogo).apply {
                    // The placeholder logo shows while the image loads and when teamLogo cannot be
                    // loaded.
                    Glide
                        .with(this@with)
                        .load(data.teamLogo)
                        .apply(
                            RequestOptions.placeholderOf(R.drawable.onrewind_stats_team_logo_placeholder)
                        )
                        .into(this)
                }
                lineupsPagerAdapter?.pages = listOf(data.startup, data.substitutes)

                val lineupView = findViewById<LineupView>(R.id.lineupView)
                lineupView?.data = data.fieldPlayers
                lineupView?.isHomeLayout = data.isHome
            }
        }
    }

    /**
     * The pager and toggle references are dropped before super so the destroyed view tree is not
     * kept alive by this fragment.
     */
    override fun onDestroyView() {
        lineupsPager?.adapter = null
        lineupsPager = null
        teamLineupsToggle = null
        super.onDestroyView()
    }

    override fun trackPage() {
        sendLineupsEvent(
            action = "tab",
            teamOrLineupParam = teamParam,
            lineup = lineupParam
        )
    }

    private fun sendLineupsEvent(action: String, teamOrLineupParam: String?, lineup: String?) {
        analytics.sendEvent {
            SendLineupsEvent(
                action = action,
                teamOrLineupParam = teamOrLineupParam,
                lineup = lineup
            )
        }
    }

    /**
     * Null when nothing is selected or the selected option's data is not a TeamInfoUI.
     */
    private val teamParam: String?
        get() = (teamLineupsToggle?.getSelectedOption()?.data as? TeamInfoUI)?.name

    /**
     * Page 0 maps to "startup" and any other page to "substitutes"; null when the layout has no
     * pager.
     */
    private val lineupParam: String?
        get() = lineupsPager?.let { if (it.currentItem == 0) "startup" else "substitutes" }

    companion object {
        private const val EXTRA_HAS_FIELD = "extra_has_field"

        fun newInstance(hasField: Boolean): LineupsFragment = LineupsFragment().apply {
            arguments = bundleOf(EXTRA_HAS_FIELD to hasField)
        }
    }
}
