/*
 * Picks the concrete standings item type from each JSON object's "rankingType" field before Gson
 * fills in the object. Each TypeToken subclass keeps its full generic type at runtime. The JSON is
 * then handed back to the same context with that type, so adapters registered for the nested item
 * types still apply.
 */
package com.galvimex.onrewind.data.gson.stats.cycling

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.galvimex.onrewind.data.models.stats.cycling.StandingsChallengerItemOnRewind
import com.galvimex.onrewind.data.models.stats.cycling.StandingsItemOnRewind
import com.galvimex.onrewind.data.models.stats.cycling.StandingsOnRewind
import com.galvimex.onrewind.data.models.stats.cycling.StandingsTeamItemOnRewind
import java.lang.reflect.Type

class StandingsParser : JsonDeserializer<StandingsOnRewind<StandingsItemOnRewind>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): StandingsOnRewind<StandingsItemOnRewind> {
        // The item type depends on the "rankingType" field
        val deserializeParams = json.asJsonObject.let { obj ->
            val type = obj.getAsJsonPrimitive("rankingType").asString
            // Only the exact string "team" selects team items; any other value is read as
            // challenger items, and a missing field makes asString throw.
            if (type == "team") {
                DeserializeItem1()
            } else {
                DeserializeItem2()
            }
        }
        // The cast is unchecked because both token types erase to the same raw StandingsOnRewind
        // class.
        @Suppress("UNCHECKED_CAST")
        return context.deserialize<StandingsOnRewind<*>?>(json, deserializeParams.getType())
            as StandingsOnRewind<StandingsItemOnRewind>
    }
}

private class DeserializeItem1 :
    TypeToken<StandingsOnRewind<StandingsTeamItemOnRewind>>()

private class DeserializeItem2 :
    TypeToken<StandingsOnRewind<StandingsChallengerItemOnRewind>>()
