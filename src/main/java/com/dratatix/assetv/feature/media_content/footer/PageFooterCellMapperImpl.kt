/*
 * Turns a page footer into a FooterCell wired to the given router provider, and yields no cell
 * when the footer is null.
 */
package com.dratatix.assetv.feature.media_content.footer

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.mediacontent.entity.FooterUI
import com.galvimex.mediacontent.mapper.cell.PageFooterCellMapper
import com.galvimex.mediacontent.viewmodel.MediaFooterRouterProvider

class PageFooterCellMapperImpl : PageFooterCellMapper {
    /**
     * Expects the footer to be AsseFooterUI, the only footer FooterProviderImpl returns; any other
     * FooterUI fails the cast.
     */
    override fun mapFrom(footer: FooterUI?, provider: MediaFooterRouterProvider): Cell<*>? =
        footer?.let { FooterCell(it as AsseFooterUI, provider) }
}
