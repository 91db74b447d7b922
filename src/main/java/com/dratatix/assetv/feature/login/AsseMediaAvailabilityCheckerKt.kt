/*
 * Private helper that reports whether a profile carries a fan-group tag named exactly
 * "full_access", with case-sensitive comparison.
 */
package com.dratatix.assetv.feature.login

import com.galvimex.core.login.entity.ProfileEntity
import com.galvimex.core.media.entity.Tag

private fun ProfileEntity.isFullAccessSubscription(): Boolean {
    return this.tags.any { it.type == Tag.Type.FAN_GROUP && it.name == "full_access" }
}
