package com.galvimex.core.media

/**
 * Synchronous and non-null: every name must map to some String id.
 */
interface MediaPageLookup {
    fun lookupPageId(name: String): String
}
