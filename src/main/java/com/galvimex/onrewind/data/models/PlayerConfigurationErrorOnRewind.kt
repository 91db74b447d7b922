package com.galvimex.onrewind.data.models

import com.google.gson.annotations.SerializedName

/**
 * Error returned instead of a configuration. code "geoblocked" means the content is not available
 * in the viewer's country; message is meant for the viewer.
 */
class PlayerConfigurationErrorOnRewind(
        @SerializedName("code") val code: String?,
        @SerializedName("message") val message: String?
)
