/*
 * Declares the source of menu items as a continuous stream of item lists.
 */
package com.galvimex.core.menu

import com.galvimex.core.menu.entity.MenuItem
import kotlinx.coroutines.flow.Flow

interface MenuRepository {
    fun getMenuItems(): Flow<List<MenuItem>>
}
