/*
 * Loads cycling standings through the repository, publishes one tab per standing as content, and
 * builds per-stage and per-group views by combining the standings LiveData with the current group
 * and filter selections. selectStage, selectGroup and selectFilter update MutableLiveData sources
 * and the selectedFilters map. Each of these selection methods also records an action name in
 * lastAnalyticsAction. A combined source turns the latest stage, group and filter signal into an
 * analytics event builder that the observer sends. That observer is attached in init and removed
 * in onCleared.
 */
package com.galvimex.onrewind.ui.stats.cycling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.galvimex.onrewind.analytics.CyclingStatsEvent
import com.galvimex.onrewind.analytics.OnRewindAnalytics
import com.galvimex.onrewind.domain.entity.stats.cycling.Filter
import com.galvimex.onrewind.domain.entity.stats.cycling.FilterItem
import com.galvimex.onrewind.domain.entity.stats.cycling.GroupStandings
import com.galvimex.onrewind.domain.entity.stats.cycling.IndividualStandings
import com.galvimex.onrewind.domain.entity.stats.cycling.Standings
import com.galvimex.onrewind.domain.repository.stats.OnRewindCyclingStatsRepository
import com.galvimex.onrewind.ui.stats.common.viewmodel.BaseStateViewModel
import com.galvimex.onrewind.ui.stats.common.viewmodel.handleContent
import com.galvimex.onrewind.ui.stats.common.viewmodel.handleError
import com.galvimex.onrewind.ui.stats.cycling.adapter.CyclingStatsPageUI
import com.galvimex.onrewind.ui.stats.cycling.mapper.StandingsGroupUIMapper
import com.galvimex.onrewind.ui.stats.cycling.mapper.StandingsUIMapper
import com.galvimex.onrewind.ui.stats.cycling.page.entity.GroupUI
import com.galvimex.onrewind.ui.stats.cycling.page.entity.StandingsUI
import com.galvimex.onrewind.ui.util.combineLatest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

class CyclingStatsViewModel : BaseStateViewModel<List<CyclingStatsPageUI>>() {

    @Inject
    lateinit var standingsUIMapper: StandingsUIMapper

    @Inject
    lateinit var standingsGroupUIMapper: StandingsGroupUIMapper

    @Inject
    lateinit var cyclingRepository: OnRewindCyclingStatsRepository

    @Inject
    lateinit var analytics: OnRewindAnalytics

    /**
     * Action name for the next analytics event; while it is null the analytics lambda yields null,
     * so no event is sent.
     */
    private var lastAnalyticsAction: String? = null

    private val standingsLiveData = MutableLiveData<List<Standings>>()
    /**
     * Carries no data; setting Unit makes the sources combined with it rebuild after
     * selectedFilters changes.
     */
    private val filterUpdatedLiveData = MutableLiveData<Unit>()
    private val selectedGroupLiveData = MutableLiveData<String>()
    private val selectedStageIdLiveData = MutableLiveData<String>()

    /**
     * Chosen item id per filter type; selecting the same type again replaces the old id, and no
     * code here removes entries.
     */
    private val selectedFilters = mutableMapOf<Filter.Type, String>()

    private val analyticsLiveData =
        selectedStageIdLiveData.combineLatest(selectedGroupLiveData, filterUpdatedLiveData)
        { stage, group, _ ->
            lastAnalyticsAction?.let {
                // A null builder from here is ignored by analyticsObserver.
                if (stage == null || group == null) {
                    return@combineLatest null
                }
                val standing = standingsLiveData.value?.find { it.id == stage }
                // Falls back to the stage's last group when the selected group id is not one of
                // this stage's groups.
                val groupStandings = standing?.groups?.find { it.id == group }
                    ?: standing?.groups?.lastOrNull()
                val eventBuilder = CyclingStatsEvent.Builder()
                    .setAction(it)
                    .addParamIfNotNull("general_type_page", standing?.name)
                    .addParamIfNotNull("stage_name", groupStandings?.name)
                // Adds one parameter per filter of the group; with no selection for that type, or
                // an id not found among its items, the item name passed is null.
                groupStandings?.filters?.forEach { filter ->
                    val value = selectedFilters[filter.type]
                    val itemName = filter.items.find { it.id == value }?.title
                    eventBuilder.addParamIfNotNull(
                        when (filter.type) {
                            Filter.Type.TEAM -> "team"
                            Filter.Type.COUNTRY -> "nationality"
                        },
                        itemName
                    )
                }
                eventBuilder
            }
        }
    private val analyticsObserver = Observer<CyclingStatsEvent.Builder?> { event ->
        if (event != null) {
            analytics.sendEvent { event }
        }
    }

    init {
        // observeForever needs no lifecycle owner, so the analytics source stays active until
        // onCleared removes the observer.
        analyticsLiveData.observeForever(analyticsObserver)
    }

    fun getStandings(stageId: String): LiveData<StandingsUI> {
        // Re-maps whenever standings load or the selected group changes; the !! requires a
        // standing with stageId to be present.
        return standingsLiveData.combineLatest(selectedGroupLiveData) { settings, groupId ->
            val standings = settings?.find { it.id == stageId }!!
            standingsUIMapper.mapFrom(standings, groupId)
        }
    }

    fun getGroup(stageId: String, groupId: String): LiveData<GroupUI> {
        return standingsLiveData.combineLatest(filterUpdatedLiveData)
        { standings, _ ->
            val standing = standings?.find { it.id == stageId }
            val group = standing!!.groups.find { it.id == groupId }
            standing to filterGroupItems(group!!)
        }.map { (standings, group) ->
            standingsGroupUIMapper.mapFrom(standings, group, selectedFilters)
        }
    }

    /**
     * Results are handled on the main thread because they set LiveData values directly.
     */
    override fun subscribeData(force: Boolean): Disposable? {
        return cyclingRepository.getStandings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<List<Standings>>() {
                override fun onSuccess(data: List<Standings>) {
                    val tabs = data.map { tab ->
                        CyclingStatsPageUI(tab.id, tab.name)
                    }
                    standingsLiveData.value = data
                    // Set directly rather than through selectStage, so lastAnalyticsAction is not
                    // changed; an empty list gives null.
                    selectedStageIdLiveData.value = data.firstOrNull()?.id
                    baseDataState.handleContent(tabs)
                }

                override fun onError(e: Throwable) {
                    baseDataState.handleError()
                }
            })
    }

    fun selectFilter(filterType: Filter.Type, item: FilterItem) {
        lastAnalyticsAction = when (filterType) {
            Filter.Type.TEAM -> "team"
            Filter.Type.COUNTRY -> "nationality"
        }
        // Unlike selectGroup and selectStage, there is no equality check, so choosing the same
        // item again still re-emits.
        selectedFilters[filterType] = item.id
        filterUpdatedLiveData.value = Unit
    }

    fun selectGroup(groupId: String) {
        // Selecting the current group again is ignored, so neither the analytics action nor the
        // group source changes.
        if (selectedGroupLiveData.value != groupId) {
            lastAnalyticsAction = "tab_stage"
            selectedGroupLiveData.value = groupId
        }
    }

    fun selectStage(stageId: String?) {
        if (selectedStageIdLiveData.value != stageId) {
            lastAnalyticsAction = "tab_general_type"
            selectedStageIdLiveData.value = stageId
        }
    }

    // Applies the selected team/country filters to the individual standings of the group.
    private fun filterGroupItems(item: GroupStandings): GroupStandings {
        var filteredStandings = item.standings
        // Filters apply one after another, so team and country together keep only riders matching
        // both, and any active filter drops entries that are not IndividualStandings. For example,
        // 10 riders with 4 in the team, 2 of them from the country, leave 2.
        item.filters.forEach { filter ->
            if (filter.type in selectedFilters.keys) {
                val value = selectedFilters[filter.type] ?: return@forEach
                filteredStandings = when (filter.type) {
                    Filter.Type.TEAM -> filteredStandings.filter {
                        it is IndividualStandings && it.rider.teamId == value
                    }
                    Filter.Type.COUNTRY -> filteredStandings.filter {
                        it is IndividualStandings && it.rider.countryId == value
                    }
                }
            }
        }
        // Returns the same object when nothing was removed and a copy only when the count changed.
        if (filteredStandings.size != item.standings.size) {
            return item.copy(standings = filteredStandings)
        }
        return item
    }

    override fun onCleared() {
        super.onCleared()
        analyticsLiveData.removeObserver(analyticsObserver)
    }
}
