package com.galvimex.core.media

/**
 * Synchronous; null when no page matches the name.
 */
interface MediaPageLookup {
    fun lookupPageId(name: String): String?
}
