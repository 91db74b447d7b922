package com.galvimex.data.login.mapper

import com.galvimex.core.login.entity.ProfileEntity
import com.galvimex.core.login.entity.Subscription
import com.galvimex.core.login.entity.SubscriptionsInfo
import com.galvimex.core.media.entity.Tag
import com.galvimex.data.MeQuery
import com.galvimex.data.media.mapper.TagTypeMapper
import java.util.Date
import javax.inject.Inject

class MeMapper @Inject constructor(
    private val tagTypeMapper: TagTypeMapper
) {
    /**
     * A null me gives null. The profile date is the full birth date (yyyy-MM-dd) when the account
     * has one, else the birth year. The subscription end date is the latest periodEndDate (seconds).
     */
    fun mapFrom(me: MeQuery.Me?): ProfileEntity? {
        if (me == null) return null
        val subscriptions = me.subscriptions.orEmpty().filterNotNull()
        return ProfileEntity(
            id = me.id,
            username = me.username,
            firstname = me.firstname,
            lastname = me.lastname,
            email = me.email,
            country = me.country,
            address = me.address,
            gender = me.gender,
            birthYear = me.birthdate ?: me.birthYear,
            phone = me.phone,
            tags = me.tags.orEmpty().filterNotNull().map {
                Tag(id = it.id, name = it.name, type = tagTypeMapper.mapFrom(it.tagType))
            },
            subscriptionsInfo = SubscriptionsInfo(
                subscriptions = subscriptions.mapNotNull { it.paymentOfferId?.let { id -> Subscription(id) } },
                subscriptionEndDate = subscriptions.mapNotNull { it.periodEndDate }.maxOrNull()
                    ?.let { Date(it * 1000L) }
            )
        )
    }
}
