/*
 * Converts the vendor token query response into a VendorInfoEntity holding the access token and a
 * client id read from the token's meta map.
 */
package com.galvimex.data.login.mapper

import com.apollographql.apollo3.api.ApolloResponse
import com.galvimex.core.login.entity.VendorInfoEntity
import com.galvimex.data.AsseGetVendorInfoQuery
import javax.inject.Inject

class VendorInfoMapper @Inject constructor() {
    fun mapFrom(data: ApolloResponse<AsseGetVendorInfoQuery.Data>): VendorInfoEntity =
        VendorInfoEntity(
            token = data.data?.vendorAuthRequestToken?.accessToken,
            clientId = (data.data?.vendorAuthRequestToken?.meta as LinkedHashMap<*, *>?)?.get("clientId") as String?
        )
}
