/*
 * Serializable id and type pair that names a section without its items.
 */
package com.galvimex.core.media.entity

import java.io.Serializable

data class PageSectionInfo(
    val id: String,
    val type: PageSection.Type
) : Serializable
