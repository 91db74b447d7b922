/*
 * Supplies the More drawer's entries as a flow tied to the web login state. Each login-state
 * emission produces a fresh list of seven items in a fixed order.
 */
package com.dratatix.assetv.feature.bottommenu.more

import com.galvimex.core.login.WebLoginRepository
import com.galvimex.core.menu.MenuRepository
import com.galvimex.core.menu.entity.MenuItem
import com.dratatix.assetv.feature.bottommenu.MoreMenuItemIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DrawerMenuRepositoryImpl(private val loginRepository: WebLoginRepository) : MenuRepository {

    override fun getMenuItems(): Flow<List<MenuItem>> {
        // The mapped value is not inspected, so every emission yields the same list: five links, a
        // divider, then SUBSCRIPTION. How often a list is emitted follows loginState.
        return loginRepository.loginState.map {
            buildList {
                add(MenuItem(MoreMenuItemIds.SUPPORT))
                add(MenuItem(MoreMenuItemIds.LEGAL_TERMS))
                add(MenuItem(MoreMenuItemIds.PRIVACY))
                add(MenuItem(MoreMenuItemIds.CGVU))
                add(MenuItem(MoreMenuItemIds.COOKIE_PREFERENCE))
                add(MenuItem(MoreMenuItemIds.DIVIDER))
                add(MenuItem(MoreMenuItemIds.SUBSCRIPTION))
            }
        }
    }
}
