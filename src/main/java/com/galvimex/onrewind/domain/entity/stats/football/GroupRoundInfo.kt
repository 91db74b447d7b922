package com.galvimex.onrewind.domain.entity.stats.football

/**
 * A group's table. The name is empty for a domestic league.
 */
data class GroupRoundInfo(
    override val id: String,
    override val name: String,
    val stageType: StageType,
    val standings: List<GroupStanding>
) : RoundInfo()
