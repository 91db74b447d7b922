/*
 * Holds optional placeholder text and image strings, either possibly null.
 */
package com.galvimex.onrewind.domain.entity.event

data class PlayerPlaceholder(val text: String?, val image: String?)
