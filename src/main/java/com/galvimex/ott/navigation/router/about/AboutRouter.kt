/*
 * About-screen router that combines custom-page media and footer routes with basic back handling.
 */
package com.galvimex.ott.navigation.router.about

import com.galvimex.ott.navigation.router.BaseRouter
import com.galvimex.ott.navigation.router.media.FooterRouter
import com.galvimex.ott.navigation.router.media.MediaContentCustomPageRouter

interface AboutRouter : BaseRouter, MediaContentCustomPageRouter, FooterRouter
