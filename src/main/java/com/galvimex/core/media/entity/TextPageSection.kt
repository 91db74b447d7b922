/*
 * PageSection that carries only text, with appearance fixed to TEXT, an empty title, no items and
 * a null after.
 */
package com.galvimex.core.media.entity

class TextPageSection(id: String, type: PageSection.Type, val text: String) : PageSection(
    id = id,
    type = type,
    appearanceType = PageSection.AppearanceType.TEXT,
    title = "",
    items = emptyList(),
    after = null
)
