/*
 * Defines the Apollo Kotlin query AsseGetVendorInfo, which takes one vendorName and reads back
 * vendorAuthRequestToken with its accessToken and meta. serializeVariables passes this instance to
 * the variables adapter, which writes vendorName as the $vendorName variable. The response adapter
 * parses the reply into Data.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.AsseGetVendorInfoQuery_ResponseAdapter
import com.galvimex.data.adapter.AsseGetVendorInfoQuery_VariablesAdapter
import com.galvimex.data.selections.AsseGetVendorInfoQuerySelections

/**
 * As a data class, equality and hashing come from vendorName, so queries for different vendors
 * compare unequal.
 */
data class AsseGetVendorInfoQuery(
  val vendorName: String,
) : Query<AsseGetVendorInfoQuery.Data> {
  data class VendorAuthRequestToken(
    val accessToken: String?,
    val meta: Any?,
  )

  data class Data(
    val vendorAuthRequestToken: VendorAuthRequestToken,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "6d4c0bd649ffcfdec7b640d99899fff5b214e020309ad78a9d67ff2268822c89"

    @Suppress("LocalVariableName")
    val OPERATION_DOCUMENT: String
      get() = "query AsseGetVendorInfo(${'$'}vendorName: String!) { vendorAuthRequestToken: vendorAuthRequestToken(vendorName: ${'$'}vendorName) { accessToken meta } }"

    const val OPERATION_NAME: String = "AsseGetVendorInfo"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    AsseGetVendorInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AsseGetVendorInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvimex.data.type.Query.type)
      .selections(AsseGetVendorInfoQuerySelections.__root)
      .build()
}
