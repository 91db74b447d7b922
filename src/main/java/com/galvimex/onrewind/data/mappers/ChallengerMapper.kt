/*
 * Turns raw challenger records into domain Team or Teammate values and drops any record that lacks
 * required fields. A team's teammates go back through the same map entry point, so an invalid
 * member is left out of its team instead of rejecting the whole team.
 */
package com.galvimex.onrewind.data.mappers

import com.galvimex.onrewind.data.models.ChallengerOnRewind
import com.galvimex.onrewind.domain.entity.event.Challenger
import com.galvimex.onrewind.domain.entity.event.Team
import com.galvimex.onrewind.domain.entity.event.Teammate

class ChallengerMapper {

    fun map(
        challenger: ChallengerOnRewind,
        assetBaseUrl: String
    ): Challenger? {
        // Both kinds need an id and a name; a record missing either is rejected before its type is
        // checked.
        val id = challenger.id ?: return null
        val name = challenger.name ?: return null
        val picUrl = challenger.smallPictureUrl
        // The type field picks the variant, and any other value, including null, yields null.
        return when (challenger.type) {
            "team" -> mapToTeam(assetBaseUrl, challenger, id, name, picUrl)
            "teammate" -> mapToTeammate(challenger, id, name, picUrl)
            else -> null
        }
    }

    private fun mapToTeam(
        assetBaseUrl: String,
        challenger: ChallengerOnRewind,
        id: String,
        name: String,
        picUrl: String?
    ): Challenger {
        val teammates = (challenger.teammates.orEmpty()).mapNotNull { map(it, assetBaseUrl) }
        var shortName = challenger.shortName
        if (shortName == null) {
            // Fallback short label: for example, "Lions" becomes "LIO", and a name shorter than
            // three characters is used whole in upper case.
            shortName = name.take(3).uppercase()
        }

        return Team(
            id,
            name,
            shortName,
            challenger.country,
            picUrl,
            teammates
        )
    }

    private fun mapToTeammate(
        challenger: ChallengerOnRewind,
        id: String,
        name: String,
        picUrl: String?
    ): Challenger? {
        // A teammate needs a first name, a role and a birthday, and any missing one drops the
        // record.
        val firstName = challenger.firstName ?: return null
        val role = challenger.role ?: return null
        val birthday = challenger.birthday ?: return null
        val weight = challenger.weight
        val height = challenger.height
        // -1 stands for an unknown weight or height.
        return Teammate(
            id,
            name,
            challenger.country,
            picUrl,
            firstName,
            role,
            birthday,
            weight ?: -1,
            height ?: -1
        )
    }

    private fun buildIconUrl(assetBaseUrl: String, iconPath: String): String {
        return "$assetBaseUrl/challengers/$iconPath"
    }
}
