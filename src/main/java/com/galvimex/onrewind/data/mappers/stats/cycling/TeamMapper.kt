/*
 * Maps a team standing item to a domain Team, turning a null id or name into an empty string.
 */
package com.galvimex.onrewind.data.mappers.stats.cycling

import com.galvimex.onrewind.data.models.stats.cycling.TeamStandingItemOnRewind
import com.galvimex.onrewind.domain.entity.stats.cycling.Team

class TeamMapper {
    fun mapFrom(team: TeamStandingItemOnRewind): Team {
        return Team(team.id.orEmpty(), team.name.orEmpty())
    }
}
