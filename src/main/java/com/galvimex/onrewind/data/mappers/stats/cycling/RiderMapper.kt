/*
 * Copies a rider standings row into a Rider, replacing each missing text field with an empty
 * string, while number is passed through as it is.
 */
package com.galvimex.onrewind.data.mappers.stats.cycling

import com.galvimex.onrewind.data.models.stats.cycling.RiderStandingsItemOnRewind
import com.galvimex.onrewind.domain.entity.stats.cycling.Rider

class RiderMapper {

    fun mapFrom(rider: RiderStandingsItemOnRewind): Rider {
        return Rider(
            id = rider.id ?: "",
            name = rider.name ?: "",
            countryCode = rider.countryISOCode ?: "",
            flagUrl = rider.countryFlagUrl ?: "",
            number = rider.number,
            countryId = rider.countryId ?: "",
            teamId = rider.teamId ?: "",
            teamName = rider.teamName ?: ""
        )
    }

}
