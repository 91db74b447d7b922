/*
 * Declares a suspending source that returns all social items as one list.
 */
package com.galvimex.core.social

import com.galvimex.core.menu.entity.SocialItem

interface SocialInfoRepository {

    suspend fun getSocialItems(): List<SocialItem>
}
