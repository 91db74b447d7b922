/*
 * Holds a token and a client id, and both may be null.
 */
package com.galvimex.core.login.entity

class VendorInfoEntity(
    val token: String?,
    val clientId: String?
)
