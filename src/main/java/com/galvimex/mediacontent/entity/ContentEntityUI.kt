/*
 * Minimal contract for section items: a string id and a core SectionItem type.
 */
package com.galvimex.mediacontent.entity

import com.galvimex.core.media.entity.SectionItem

interface ContentEntityUI {

    val id: String
    val type: SectionItem.Type
}
