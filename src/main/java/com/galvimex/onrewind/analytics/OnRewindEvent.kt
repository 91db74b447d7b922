/*
 * Base of all analytics events: a fixed action, event id, parameter map and name, plus a generic
 * builder that each subclass finishes by supplying build.
 */
package com.galvimex.onrewind.analytics

sealed class OnRewindEvent(
    val action: String,
    val eventId: String?,
    val params: Map<String, String>,
    val name: String?
) {

    override fun toString(): String {
        return "${this::class.java.simpleName}(action=$action, eventId=$eventId, param=$params, name=$name)"
    }

    /**
     * The self-referencing type lets each setter return the concrete builder, so chains keep
     * subclass methods. The casts are unchecked.
     */
    abstract class Builder<T : Builder<T>> {
        protected var _action: String? = null
        protected var _eventId: String? = null
        protected var _eventName: String? = null
        protected val _params = mutableMapOf<String, String>()

        fun setAction(action: String): T = apply { _action = action } as T

        fun setEventId(eventId: String?): T = apply { _eventId = eventId } as T

        fun setEventName(eventId: String?): T = apply { _eventName = eventId } as T

        /**
         * A repeated key replaces the earlier value, and addParamIfNotNull skips null values.
         */
        fun addParam(key: String, value: String): T = apply { _params[key] = value } as T

        fun addParamIfNotNull(key: String, value: String?): T = apply {
            value?.also { addParam(key, it) }
        } as T

        abstract fun build(): OnRewindEvent
    }
}
