/*
 * A team in cycling standings: its id and display name.
 */
package com.galvimex.onrewind.domain.entity.stats.cycling

data class Team(
    val id: String,
    val name: String
)
