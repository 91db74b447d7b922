/*
 * Renders the home page footer as a recycler cell whose sponsor logos open web pages. onBind
 * reuses a view binding cached on the item view, then attaches one shared click listener to every
 * logo. On a tap, that listener maps the view id to an address in AsseFooterUI and passes it to
 * the router's openWebUrl, provided a router is present at that moment.
 */
package com.dratatix.assetv.feature.media_content.footer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.mediacontent.viewmodel.MediaFooterRouterProvider
import com.dratatix.assetv.R
import com.dratatix.assetv.databinding.MediaContentSectionFooterBinding

class FooterCell(
    data: AsseFooterUI,
    private val routerProvider: MediaFooterRouterProvider,
) : Cell<AsseFooterUI>(id = "media_content_footer", data = data, layoutId = R.layout.media_content_section_footer) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // The binding is cached in the item view's tag so it is only created once
        val tag = itemView.getTag(com.galvimex.components.adapter.R.id.composite_adapter_viewbinding_tag)
        // The first bind of an item view creates the binding and stores it; later binds, including
        // those of recycled views, reuse it.
        val binding = if (tag == null) {
            MediaContentSectionFooterBinding.bind(itemView).also {
                itemView.setTag(com.galvimex.components.adapter.R.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            // The cast expects only this binding type under that tag for this layout.
            tag as MediaContentSectionFooterBinding
        }
        // Listeners are set again on every bind, so a recycled view always points at this cell's
        // listener and router provider.
        binding.logoKelyps.setOnClickListener(click)
        binding.logoHummel.setOnClickListener(click)
        binding.logoLoireDepartment.setOnClickListener(click)
        binding.logoBymycar.setOnClickListener(click)
        binding.logoTerroir.setOnClickListener(click)
        binding.logoDesjoyaux.setOnClickListener(click)
        binding.logoAesio.setOnClickListener(click)
        binding.logoCasino.setOnClickListener(click)
        binding.logoCreditAgricole.setOnClickListener(click)
        binding.logoWfEvents.setOnClickListener(click)
        binding.logoMetropol.setOnClickListener(click)
        binding.logoKapriol.setOnClickListener(click)
        binding.logoMinet.setOnClickListener(click)
        binding.logoSileane.setOnClickListener(click)
    }

    /**
     * A property initialized at construction, so it already exists before the adapter first calls
     * onBind.
     */
    private val click: View.OnClickListener = View.OnClickListener {
        // The router is read at tap time, not bind time; while it is null, taps do nothing.
        routerProvider.router?.apply {
            // Each listed logo id maps to its own constant; any other id yields null, and
            // openWebUrl is then skipped.
            when(it.id) {
                R.id.logo_kelyps -> AsseFooterUI.kelyps
                R.id.logo_hummel -> AsseFooterUI.hummel
                R.id.logo_loire_department -> AsseFooterUI.loireUrl
                R.id.logo_bymycar -> AsseFooterUI.buyMyCarUrl
                R.id.logo_terroir -> AsseFooterUI.terroirUrl
                R.id.logo_desjoyaux -> AsseFooterUI.desjoyauxUrl
                R.id.logo_aesio -> AsseFooterUI.aesioUrl
                R.id.logo_casino -> AsseFooterUI.casinoUrl
                R.id.logo_credit_agricole -> AsseFooterUI.agricoleUrl
                R.id.logo_wf_events -> AsseFooterUI.wfInvestUrl
                R.id.logo_metropol -> AsseFooterUI.metropol
                R.id.logo_kapriol -> AsseFooterUI.kapriolUrl
                R.id.logo_minet -> AsseFooterUI.minetUrl
                R.id.logo_sileane -> AsseFooterUI.sileaneUrl
                else -> null
            }?.also { openWebUrl(it) }
        }
    }
}
