/*
 * Registration input in which every field is a required non-null String.
 */
package com.galvimex.core.login.entity

class RegisterData(
        val email: String,
        val username: String,
        val password: String,
        val passwordConfirmation: String,
        val preferredLanguage: String
)
