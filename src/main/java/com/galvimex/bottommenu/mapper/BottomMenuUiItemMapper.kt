/*
 * Contract for turning a core MenuItem into the bottom menu's display model.
 */
package com.galvimex.bottommenu.mapper

import com.galvimex.bottommenu.entity.BottomMenuUI
import com.galvimex.core.menu.entity.MenuItem

interface BottomMenuUiItemMapper {
    fun mapFrom(item: MenuItem): BottomMenuUI
}
