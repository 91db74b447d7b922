/*
 * Converts Date values to and from Gson JSON strings in a fixed UTC timestamp format with
 * milliseconds. Both directions share one SimpleDateFormat per thread, because that class holds
 * mutable state and is not thread-safe.
 */
package com.galvimex.onrewind.data.gson

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeParser : JsonSerializer<Date>, JsonDeserializer<Date> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Date? {
        // Only a JSON primitive is parsed; objects, arrays and JSON null all yield null.
        if (json is JsonPrimitive) {
            val dateString = json.asString
            try {
                return formatters.get()?.parse(dateString)
            } catch (exception: Exception) {
                Log.e(TAG, "Can't parse date: $dateString", exception)
            }
        }
        return null
    }

    override fun serialize(
        src: Date?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else {
            JsonPrimitive(formatters.get()?.format(src))
        }
    }

    companion object {

        private const val TAG = "TimeParser"

        private val formatters = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                    // The trailing Z is a quoted literal, so this UTC setting, not the text, fixes
                    // the zone.
                    timeZone = TimeZone.getTimeZone("UTC")
                }
            }
        }
    }
}
