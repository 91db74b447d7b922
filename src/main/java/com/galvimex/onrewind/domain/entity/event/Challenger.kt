package com.galvimex.onrewind.domain.entity.event

/**
 * A team (Team) or a single athlete (Teammate). Two challengers are equal when their ids are.
 */
open class Challenger(
        val id: String,
        val name: String,
        val country: String?,
        val pictureUrl: String?
) {
    override fun equals(other: Any?): Boolean {
        if (other !is Challenger) return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "${javaClass.simpleName}(id=$id, name=$name)"
}
