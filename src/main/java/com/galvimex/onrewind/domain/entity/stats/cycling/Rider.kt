/*
 * A rider with bib number and flag; teamId and countryId match filter ids.
 */
package com.galvimex.onrewind.domain.entity.stats.cycling

data class Rider(
    val id: String,
    val name: String,
    val countryCode: String,
    val flagUrl: String,
    val number: Int,
    val countryId: String,
    val teamId: String,
    val teamName: String
)
