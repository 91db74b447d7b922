/*
 * Parsed account fragment: id, access and refresh tokens, token type and expiry.
 */
package com.galvimex.data.fragment

import com.apollographql.apollo3.api.Fragment

data class AccountFragment(
  val id: String,
  val accessToken: String,
  val tokenType: String,
  val expiresIn: Int,
  val refreshToken: String,
) : Fragment.Data
