/*
 * Builds the bottom menu's cell list from the repository's menu items and the id of the selected
 * item. Mapped items are combined with the latest selected id so that each cell carries an
 * isSelected flag, and the result goes into menuContent for the fragment. Clicking a cell sends
 * its item through a one-shot event, while the selection itself changes only through
 * selectMenuItem.
 */
package com.galvimex.bottommenu

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galvimex.arch.SingleLiveEvent
import com.galvimex.arch.extensions.combineLatest
import com.galvimex.bottommenu.entity.BottomMenuCell
import com.galvimex.bottommenu.entity.BottomMenuUI
import com.galvimex.bottommenu.mapper.BottomMenuUiItemMapper
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.menu.MenuRepository
import com.galvimex.core.menu.entity.MenuItem
import com.galvimex.coreui.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@HiltViewModel
class BottomMenuViewModel @Inject constructor(
    private val menuRepository: MenuRepository,
    private val menuMapper: BottomMenuUiItemMapper
) : BaseViewModel() {

    private val selectedMenuItemLiveData = MutableLiveData<String>()
    val onMenuItemSelectedLiveData = SingleLiveEvent<MenuItem>()

    private val menuData: LiveData<List<BottomMenuUI>> = menuRepository.getMenuItems().map {
        it.map { menuItem -> menuMapper.mapFrom(menuItem) }
    }.asLiveData(viewModelScope.coroutineContext)

    val menuContent = MutableLiveData<List<Cell<*>>>()

    init {
        // If there is no menu list yet, the result is null and is skipped, so menuContent keeps
        // its last list.
        combineLatest(menuData, selectedMenuItemLiveData) { menu, selectedId ->
            menu?.map {
                // If selectedId is "b", only the item whose id is "b" is copied with isSelected
                // true.
                BottomMenuCell(it.copy(isSelected = it.item.id == selectedId)) { menuUi ->
                    onMenuItemSelectedLiveData.value = menuUi.item
                }
            }
        }.observeForever {
            if (it != null) {
                menuContent.value = it
            }
        }
    }

    fun selectMenuItem(itemId: String) {
        // postValue may be called from any thread, and if several values are posted quickly,
        // observers see only the last one.
        selectedMenuItemLiveData.postValue(itemId)
    }
}
