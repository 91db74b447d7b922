/*
 * Serves as the one footer value for the home page and holds the web address that each sponsor
 * logo opens.
 */
package com.dratatix.assetv.feature.media_content.footer

import com.galvimex.mediacontent.entity.FooterUI

/**
 * As an object, one shared instance backs every footer cell; PageFooterCellMapperImpl casts the
 * generic footer to this type.
 */
object AsseFooterUI : FooterUI {
    /**
     * FooterCell's click listener reads these by logo view id, so a new logo needs a constant
     * here, a branch in that listener and a listener binding in onBind.
     */
    const val kelyps = "https://www.kelyps-interim.com/"
    const val hummel = "https://www.hummel.fr/"
    const val loireUrl = "https://www.loire.fr/"
    const val buyMyCarUrl = "https://www.bymycar.fr/"
    const val terroirUrl = "https://www.groupe-atrium.fr/"
    const val desjoyauxUrl = "https://www.desjoyaux.fr/"
    const val aesioUrl = "https://www.aesio.fr/"
    const val casinoUrl = "https://www.groupe-casino.fr/"
    const val agricoleUrl = "https://www.credit-agricole.fr/ca-loirehauteloire/particulier.html"
    const val wfInvestUrl = "https://www.wfinvest.fr/wf-events"
    const val metropol = "https://www.saint-etienne-metropole.fr/"
    const val kapriolUrl = "https://www.kapriol.com/fr/"
    const val minetUrl = "https://www.abcminet.fr/"
    const val sileaneUrl = "https://www.sileane.com/"
}
