/*
 * Holds drawer menu state with no logic of its own. The selected item is a plain MutableLiveData,
 * which keeps the last value, so an observer that attaches later still receives the current
 * selection.
 */
package com.melsaza.ott.drawer_menu

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import com.galvimex.arch.SingleLiveEvent
import com.galvimex.core.menu.entity.MenuItem
import com.galvimex.core.menu.entity.SocialItem
import com.galvimex.coreui.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
internal class DrawerMenuViewModel @Inject constructor(
) : BaseViewModel() {
    val selectedMenuItemLiveData = MutableLiveData<MenuItem>()
    val onSocialItemSelectedLiveData = SingleLiveEvent<SocialItem>()
    val onMenuItemSelectedLiveData = SingleLiveEvent<MenuItem>()
}
