package com.dratatix.assetv.feature.bottommenu

import com.galvimex.core.menu.MenuRepository
import com.galvimex.core.menu.entity.MenuItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class BottomMenuRepositoryImpl : MenuRepository {

    override fun getMenuItems(): Flow<List<MenuItem>> {
        // flowOf emits this one list and then completes. HOME is the only item created with
        // isPrimary set.
        return flowOf(
            listOf(
                MenuItem(MenuItemIds.HOME, isPrimary = true),
                MenuItem(MenuItemIds.MATCHES),
                MenuItem(MenuItemIds.MAGAZINE),
                MenuItem(MenuItemIds.LEGEND),
                MenuItem(MenuItemIds.MORE),
            )
        )
    }
}
