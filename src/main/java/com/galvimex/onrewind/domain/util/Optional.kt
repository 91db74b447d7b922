/*
 * Wraps a value that may be absent. A null value means empty, and every empty instance is the one
 * shared EMPTY object.
 */
package com.galvimex.onrewind.domain.util

class Optional<T> private constructor(
    private val value: T?
) {
    val isPresent: Boolean
        get() = value != null

    /**
     * This returns null when empty instead of throwing, exactly as getOrNull does.
     */
    fun get(): T? {
        return value
    }

    fun getOrNull(): T? {
        return value
    }

    companion object {

        private val EMPTY = Optional<Any?>(null)

        fun <T> createOrEmpty(data: T?): Optional<T> {
            return if (data != null) create(data) else empty()
        }

        fun <T> create(data: T): Optional<T> {
            return Optional(data)
        }

        fun <T> empty(): Optional<T> {
            // The cast cannot fail, because EMPTY holds null, which fits any T.
            return EMPTY as Optional<T>
        }
    }
}
