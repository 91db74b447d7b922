/*
 * Turns a ProfileEntity into an Int; implementations decide the mapping.
 */
package com.galvimex.web_login.profile.mapper

import com.galvimex.core.login.entity.ProfileEntity

interface SubscriptionNameMapper {
    fun mapFrom(profile: ProfileEntity): Int
}
