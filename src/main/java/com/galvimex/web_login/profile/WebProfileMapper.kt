/*
 * Turns a nullable ProfileEntity into display-ready text. Missing values become empty strings, and
 * dates are rewritten from yyyy-MM-dd to dd/MM/yyyy. The subscription name is resolved by
 * SubscriptionNameMapper.
 */
package com.galvimex.web_login.profile

import com.galvimex.core.login.entity.ProfileEntity
import com.galvimex.web_login.profile.entity.WebProfileEntity
import com.galvimex.web_login.profile.mapper.SubscriptionNameMapper
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import javax.inject.Inject

class WebProfileMapper @Inject constructor(
    private val subscriptionNameMapper: SubscriptionNameMapper
) {

    /**
     * SimpleDateFormat holds mutable parsing state, so each thread gets its own instance.
     * initialValue builds that instance on the thread's first get().
     */
    private val uiDateFormat: ThreadLocal<DateFormat> = object : ThreadLocal<DateFormat>() {
            override fun initialValue(): DateFormat {
                return SimpleDateFormat("dd/MM/yyyy")
            }
        }
    private val apiFormat: ThreadLocal<DateFormat> = object : ThreadLocal<DateFormat>() {

        override fun initialValue(): DateFormat {
            return SimpleDateFormat("yyyy-MM-dd")
        }
    }

    /**
     * With a null source, every string field is empty and both subscription fields are null.
     */
    fun map(from: ProfileEntity?) =
        WebProfileEntity(
            id = from?.id ?: "",
            username = from?.username ?: "",
            firstname = from?.firstname ?: "",
            lastname = from?.lastname ?: "",
            email = from?.email ?: "",
            address = from?.address ?: "",
            gender = from?.gender ?: "",
            birthYear = mapDateFormat(from?.birthYear ?: ""),
            phone = from?.phone ?: "",
            subscriptionNameResId = from?.let { subscriptionNameMapper.mapFrom(it) },
            subscriptionEndDate = from?.subscriptionsInfo?.subscriptionEndDate?.let {
                // Stays null when the source, its subscriptionsInfo or the end date is null.
                uiDateFormat.get()?.format(it)
            }
        )

    /**
     * A valid date is reformatted, so "1990-05-17" becomes "17/05/1990". Text that cannot be
     * parsed, including an empty string, throws ParseException and yields "". Because
     * parse(String) only needs a parsable prefix, any text after a valid date is ignored.
     */
    private fun mapDateFormat(dateString: String): String {
        val uiDateFormat = uiDateFormat.get() ?: return ""
        val apiDateFormat = apiFormat.get() ?: return ""

        return try {
            val date = apiDateFormat.parse(dateString) ?: return ""
            uiDateFormat.format(date)
        } catch (e: ParseException) {
            ""
        }
    }
}
