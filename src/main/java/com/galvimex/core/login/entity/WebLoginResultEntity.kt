/*
 * Holds an access token and a pan, and both are nullable.
 */
package com.galvimex.core.login.entity

class WebLoginResultEntity(
    val accessToken: String?,
    val pan: String?
)
