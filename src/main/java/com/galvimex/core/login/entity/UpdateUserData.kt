/*
 * Every field defaults to null, so a caller names only the fields it sets: UpdateUserData(phone =
 * p) leaves the rest null.
 */
package com.galvimex.core.login.entity

class UpdateUserData(
    val username: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val email: String? = null,
    val country: String? = null,
    val gender: String? = null,
    val birthYear: String? = null,
    val phone: String? = null,
    val preferredLanguage: String? = null

)
