/*
 * Builds a footer cell from optional footer data and a router provider; null adds nothing.
 */
package com.galvimex.mediacontent.mapper.cell

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.mediacontent.entity.FooterUI
import com.galvimex.mediacontent.viewmodel.MediaFooterRouterProvider

interface PageFooterCellMapper {
    fun mapFrom(footer: FooterUI?, provider: MediaFooterRouterProvider): Cell<*>?
}
