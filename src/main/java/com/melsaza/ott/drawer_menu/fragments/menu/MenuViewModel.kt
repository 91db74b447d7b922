/*
 * Builds the drawer menu as a list of cells by combining the repository's menu items with the
 * currently selected item. Each item is mapped to a UI model with the selected id, and the model's
 * type picks the cell class. Non-null results are handed to the base data state as content.
 * Clicking a selectable cell posts its underlying MenuItem as a one-shot event.
 */
package com.melsaza.ott.drawer_menu.fragments.menu

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melsaza.ott.drawer_menu.cell.DrawerBoldMenuCell
import com.melsaza.ott.drawer_menu.cell.DrawerButtonCell
import com.melsaza.ott.drawer_menu.cell.DrawerDividerCell
import com.melsaza.ott.drawer_menu.cell.DrawerMenuCell
import com.melsaza.ott.drawer_menu.entity.DrawerMenuItemUI
import com.melsaza.ott.drawer_menu.mapper.DrawerMenuItemUiMapper
import com.galvimex.arch.SingleLiveEvent
import com.galvimex.arch.extensions.combineLatest
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.menu.MenuRepository
import com.galvimex.core.menu.entity.MenuItem
import com.galvimex.coreui.utils.extensions.handleContent
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import kotlinx.coroutines.Job
import javax.inject.Inject

@HiltViewModel
class MenuViewModel @Inject constructor(
    private val menuRepository: MenuRepository,
    private val menuMapper: DrawerMenuItemUiMapper
) : BaseStateViewModel<List<Cell<*>>>() {

    /**
     * Its id, or null while unset, is passed to the mapper with every item.
     */
    val selectedMenuItemLiveData = MutableLiveData<MenuItem>()
    /**
     * Carries the MenuItem behind each clicked cell to a single consumer.
     */
    val onMenuItemSelectedLiveData = SingleLiveEvent<MenuItem>()

    init {
        // Re-runs whenever either source emits, so a change of selection rebuilds every cell.
        combineLatest(
            menuRepository.getMenuItems().asLiveData(viewModelScope.coroutineContext),
            selectedMenuItemLiveData
        ) { list, selectedItem ->
            if (list == null) return@combineLatest null

            list.map { menuItem -> menuMapper.mapFrom(menuItem, selectedItem?.id) }.map { uiItem ->
                when (uiItem.type) {
                    DrawerMenuItemUI.MenuItemType.BUTTON -> DrawerButtonCell(uiItem) { cell ->
                        selectItem(cell.item)
                    }
                    DrawerMenuItemUI.MenuItemType.DIVIDER -> DrawerDividerCell(uiItem)
                    // Bold cells select through the captured uiItem rather than the clicked cell's
                    // item.
                    DrawerMenuItemUI.MenuItemType.BOLD_PLAIN_TEXT -> DrawerBoldMenuCell(uiItem) { _ ->
                        selectItem(uiItem)
                    }
                    else -> DrawerMenuCell(uiItem) { cell ->
                        selectItem(cell.item)
                    }
                }
            }
        }.observeForever { list: List<Cell<DrawerMenuItemUI>>? ->
            if (list != null) baseDataState.handleContent(list)
        }
    }

    private fun selectItem(item: DrawerMenuItemUI) {
        onMenuItemSelectedLiveData.postValue(item.item)
    }

    /**
     * Starts no job, because data already arrives through the subscription made in init.
     */
    override fun subscribeData(force: Boolean): Job? = null
}
