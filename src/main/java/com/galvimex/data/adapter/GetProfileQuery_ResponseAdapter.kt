/*
 * Converts the JSON response of GetProfileQuery into its Data and Me models and back. Data reads
 * the required me object through Me, which collects eleven profile fields by name and then builds
 * GetProfileQuery.Me. id, email and status are required: they are read with StringAdapter and
 * checked with !!, while the other eight fields accept null. toJson writes every field in
 * RESPONSE_NAMES order, including null ones.
 */
package com.galvimex.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvimex.data.GetProfileQuery

object GetProfileQuery_ResponseAdapter {
  
  object Data : Adapter<GetProfileQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Data {
      var me: GetProfileQuery.Me? = null
      do {
        when (reader.selectName(RESPONSE_NAMES)) {
          // me is read without nullable(), so a JSON null here is not turned into a null Me.
          0 -> me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      } while (true)
      // When the response has no me key, the variable stays null and me!! throws
      // NullPointerException.
      return GetProfileQuery.Data(
        me = me!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Data
    ) {
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }
  
  object Me : Adapter<GetProfileQuery.Me> {
    /**
     * Indexes 0 to 10 in the when below follow this order, so adding or moving a name means
     * renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "email", "firstname", "lastname",
        "gender", "birthYear", "country", "phone", "imageUrl", "status")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Me {
      var id: String? = null
      var username: String? = null
      var email: String? = null
      var firstname: String? = null
      var lastname: String? = null
      var gender: String? = null
      var birthYear: String? = null
      var country: String? = null
      var phone: String? = null
      var imageUrl: String? = null
      var status: String? = null
      do {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads a non-null string; only id, email and status use it, and the rest
          // use NullableStringAdapter.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> birthYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      } while (true)
      // A key that never appears leaves its variable null, which gives null for the optional
      // fields and a NullPointerException from !! for id, email and status.
      return GetProfileQuery.Me(
        id = id!!,
        username = username,
        email = email!!,
        firstname = firstname,
        lastname = lastname,
        gender = gender,
        birthYear = birthYear,
        country = country,
        phone = phone,
        imageUrl = imageUrl,
        status = status!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Me
    ) {
      // Each field is written with the same adapter fromJson uses to read it, StringAdapter for
      // the required ones and NullableStringAdapter for the rest.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("firstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
      writer.name("lastname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
      writer.name("gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("birthYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthYear)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
