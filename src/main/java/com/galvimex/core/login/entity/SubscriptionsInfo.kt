/*
 * Groups a user's subscriptions with an end date that may be null.
 */
package com.galvimex.core.login.entity

import java.util.Date

data class SubscriptionsInfo(
    val subscriptions: List<Subscription>,
    val subscriptionEndDate: Date?
)
