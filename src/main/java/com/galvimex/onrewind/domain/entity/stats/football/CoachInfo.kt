/*
 * A coach's surname (name) and first name, held separately.
 */
package com.galvimex.onrewind.domain.entity.stats.football

data class CoachInfo(
    val name: String,
    val firstName: String
)
