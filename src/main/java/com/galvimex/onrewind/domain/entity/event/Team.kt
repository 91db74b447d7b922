/*
 * A Challenger adding a short name and teammates, defaulting to an empty list.
 */
package com.galvimex.onrewind.domain.entity.event

class Team(id: String,
           name: String,
           val shortName: String,
           country: String? = null,
           pictureUrl: String? = null,
           val teammates: List<Challenger> = emptyList())
    : Challenger(id, name, country, pictureUrl)
