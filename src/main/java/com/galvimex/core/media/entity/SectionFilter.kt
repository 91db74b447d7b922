/*
 * Serializable filter compared by type, displayName and name through data-class equality.
 */
package com.galvimex.core.media.entity

import java.io.Serializable

data class SectionFilter(val type: String, val displayName: String, val name: String) : Serializable {
    companion object {
        /**
         * Shared instance with all three fields set to ALL.
         */
        val ALL = SectionFilter("ALL", "ALL", "ALL")
    }
}
