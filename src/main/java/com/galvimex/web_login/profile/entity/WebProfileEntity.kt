/*
 * Holds profile values ready for display. Absent text fields are empty strings, while the
 * subscription string resource id and end date may be null.
 */
package com.galvimex.web_login.profile.entity

import androidx.annotation.StringRes

class WebProfileEntity(
    val id: String,
    val username: String,
    val firstname: String,
    val lastname: String,
    val email: String,
    val address: String,
    val gender: String,
    val birthYear: String,
    val phone: String,
    @StringRes val subscriptionNameResId: Int?,
    val subscriptionEndDate: String?
)
