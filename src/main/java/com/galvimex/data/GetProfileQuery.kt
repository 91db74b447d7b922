/*
 * Describes a GraphQL query with no variables that fetches the current user's profile through
 * Apollo Kotlin. The runtime takes the operation id, document text and name from the companion
 * constants. It parses the response with the response adapter into Data, which holds one Me
 * record, following the compiled selection tree that rootField returns.
 */
package com.galvimex.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.adapter.GetProfileQuery_ResponseAdapter
import com.galvimex.data.selections.GetProfileQuerySelections

class GetProfileQuery : Query<GetProfileQuery.Data> {
  /**
   * The query has no variables, so equality and hashing depend only on the class: any two
   * instances are equal and share one hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()


  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = GetProfileQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvimex.data.type.Query.type
  ).selections(GetProfileQuerySelections.__root).build()

  /**
   * Writes nothing, because the query document declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

  public companion object {
    public const val OPERATION_ID: String =
        "232eb0e4d8ce0472531d03339f35e2ba3960a5596ab2630432507d319325e4ab"

    /**
     * The getter builds this text on each access, unlike the const id and name.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetProfile { me { id username email firstname lastname gender birthYear country phone imageUrl status } }"

    public const val OPERATION_NAME: String = "GetProfile"
  }

  public data class Data(
    public val me: Me
  ) : Query.Data

  /**
   * Only id, email and status are non-nullable, so those must be present in a parsed response.
   * birthYear is held as a String, not a number.
   */
  public data class Me(
    public val id: String,
    public val username: String?,
    public val email: String,
    public val firstname: String?,
    public val lastname: String?,
    public val gender: String?,
    public val birthYear: String?,
    public val country: String?,
    public val phone: String?,
    public val imageUrl: String?,
    public val status: String
  )
}
