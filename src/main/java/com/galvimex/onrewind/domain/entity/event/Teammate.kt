/*
 * A Challenger with first name, role, birthday, weight and height; country and picture must be
 * passed explicitly.
 */
package com.galvimex.onrewind.domain.entity.event

import java.util.Date

class Teammate(id: String,
               name: String,
               country: String?,
               pictureUrl: String?,
               val firstName: String,
               val role: String,
               val birthday: Date,
               val weight: Int,
               val height: Int)
    : Challenger(id, name, country, pictureUrl)
