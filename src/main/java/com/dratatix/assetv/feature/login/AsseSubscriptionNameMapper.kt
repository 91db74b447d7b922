/*
 * Maps a profile to the string resource that names its subscription tier, using its fan-group tags
 * only when it has at least one subscription.
 */
package com.dratatix.assetv.feature.login

import com.galvimex.core.login.entity.ProfileEntity
import com.galvimex.core.media.entity.Tag
import com.galvimex.web_login.profile.mapper.SubscriptionNameMapper
import com.dratatix.assetv.R

class AsseSubscriptionNameMapper : SubscriptionNameMapper {

        override fun mapFrom(profile: ProfileEntity): Int {
            // A null subscriptionsInfo, a null list and an empty list all give the no-subscription
            // label, since the safe-call chain then yields null or false, never true.
            return if (profile.subscriptionsInfo?.subscriptions?.isNotEmpty() == true) {
                val subscrition = profile.tags.filter { it.type == Tag.Type.FAN_GROUP }
                when {
                    subscrition.containsTagName("Homme") -> R.string.profile_subscription_member_club_12
                    subscrition.containsTagName("Premium") -> R.string.profile_subscription_member_premium
                    subscrition.containsTagName("Gold") -> R.string.profile_subscription_member_gold
                    subscrition.containsTagName("Salariés") -> R.string.profile_subscription_member_salaries
                    subscrition.containsTagName("VIP") -> R.string.profile_subscription_member_vip
                    else -> R.string.profile_subscription_member_standard
                }
            } else {
                R.string.profile_subscription_no_subscription
            }
        }

        private fun List<Tag>.containsTagName(name: String): Boolean {
            // Substring match ignoring case: a tag named "premium_plus" matches "Premium".
            return this.any { it.name.contains(name, ignoreCase = true) }
        }
}
