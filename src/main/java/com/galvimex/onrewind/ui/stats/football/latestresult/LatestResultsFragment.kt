/*
 * Hosts the latest-results page, with a RecyclerView for the cells pushed through onDataChanged
 * and a toggle for the team options from the view model's teams LiveData. Picking an option calls
 * selectTeam, which swaps the list, and sends an analytics event. trackPage reports the currently
 * selected team. View references are cleared in onDestroyView, while the adapter lives as long as
 * the fragment.
 */
package com.galvimex.onrewind.ui.stats.football.latestresult

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.Cell
import com.galvimex.onrewind.ui.stats.common.BaseStatsPageFragment
import com.galvimex.onrewind.ui.stats.football.latestresult.adapter.LatestResultAdapter
import com.galvimex.onrewind.ui.stats.football.latestresult.entities.TeamInfoUI
import com.galvimex.onrewind.ui.util.getViewModelProvider
import com.galvimex.onrewind.ui.widget.OnRewindToggleButton

class LatestResultsFragment : BaseStatsPageFragment<List<Cell<*>>>() {

    private var latestResultsRecycler: RecyclerView? = null
    private var teamToggle: OnRewindToggleButton? = null
    private val adapter = LatestResultAdapter()


    override fun createViewModel(): LatestResultViewModel {
        // Injection runs before reloadData so the lateinit repository is set by the time loading
        // starts.
        return getViewModelProvider {
            LatestResultViewModel().apply {
                statsComponent.inject(this)
                reloadData()
            }
        }[LatestResultViewModel::class.java]
    }

    override val viewModel: LatestResultViewModel
        get() = super.viewModel as LatestResultViewModel

    override fun getContentLayoutResId(): Int {
        return R.layout.onrewind_fragment_stats_latest_result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        latestResultsRecycler = view.findViewById(R.id.latestResultsRecycler)
        latestResultsRecycler?.layoutManager = LinearLayoutManager(requireContext())
        latestResultsRecycler?.adapter = adapter
        teamToggle = view.findViewById(R.id.teamToggle)
        // Observed with viewLifecycleOwner so updates stop with the view. Null lists are ignored.
        viewModel.teams.observe(viewLifecycleOwner) { teams ->
            teams?.let { teamToggle?.options = it }
        }
        teamToggle?.onOptionSelectedListener = {
            if (it is TeamInfoUI) {
                viewModel.selectTeam(it)
                sendLineupsEvent("team", it.name)
            }
        }
    }

    override fun onDataChanged(data: List<Cell<*>>?) {
        adapter.submitList(data)
    }

    override fun onDestroyView() {
        // Detaching the adapter releases the recycler, since the adapter field outlives the view.
        latestResultsRecycler?.adapter = null
        latestResultsRecycler = null
        teamToggle = null
        super.onDestroyView()
    }

    override fun trackPage() {
        // The name is null when the toggle is gone or its selection holds no TeamInfoUI. The event
        // is still sent with a null team.
        val selectedTeamName = (teamToggle?.getSelectedOption()?.data as? TeamInfoUI)?.name
        sendLineupsEvent("tab", selectedTeamName)
    }

    /**
     * The "team" and "tab" actions both go through SendLineupsEvent.
     */
    private fun sendLineupsEvent(action: String, team: String?) {
        analytics.sendEvent {
            SendLineupsEvent(
                action = action,
                team = team
            )
        }
    }
}
