package com.galvimex.onrewind.domain.entity

import com.galvimex.onrewind.domain.entity.event.OnRewindModule

/**
 * Player-wide settings: where the assets live, the base URL of the live streams (null when the
 * streaming server is not configured) and the modules keyed by the id the configurations use.
 */
class PlayerPayload(
        val assetsBaseUrl: String,
        val streamBaseUrl: String?,
        val modules: Map<Int, OnRewindModule>
)
