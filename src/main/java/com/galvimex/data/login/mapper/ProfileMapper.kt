/*
 * Converts the profile query's Apollo response into a ProfileEntity by copying each field of the
 * me record one to one.
 */
package com.galvimex.data.login.mapper

import com.apollographql.apollo3.api.ApolloResponse
import com.galvimex.core.login.entity.ProfileEntity
import com.galvimex.data.GetProfileQuery
import javax.inject.Inject

class ProfileMapper @Inject constructor() {
    fun mapFrom(data: ApolloResponse<GetProfileQuery.Data>): ProfileEntity =
        ProfileEntity(
            id = data.data?.me?.id,
            username = data.data?.me?.username,
            firstname = data.data?.me?.firstname,
            lastname = data.data?.me?.lastname,
            email = data.data?.me?.email,
            country = data.data?.me?.country,
            gender = data.data?.me?.gender,
            birthYear = data.data?.me?.birthYear,
            phone = data.data?.me?.phone
        )
}
