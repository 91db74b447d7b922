/*
 * User profile value in which every field is nullable, while address, tags and subscription info
 * default to null or empty when omitted.
 */
package com.galvimex.core.login.entity

import com.galvimex.core.media.entity.Tag

data class ProfileEntity(
    val id: String?,
    val username: String?,
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val country: String?,
    val address: String? = null,
    val gender: String?,
    val birthYear: String?,
    val phone: String?,
    val tags: List<Tag> = emptyList(),
    val subscriptionsInfo: SubscriptionsInfo? = null
)
