/*
 * Holds either a success value or a failure in one untyped field. The two are told apart only by
 * whether that field is the private Failure wrapper.
 */
package com.galvimex.onrewind.domain.util

class ResultData<T> private constructor(
    private val value: Any?
) {
    private val isFailure: Boolean = value is ResultData.Failure
    private val isSuccess: Boolean = !isFailure

    fun isFailure(): Boolean = isFailure

    fun isSuccess(): Boolean = isSuccess

    /**
     * A success that holds null also yields null here, so use isSuccess to tell it from a failure.
     */
    fun getOrNull(): T? = if (!isFailure) value as T else null

    /**
     * The cast is valid because isFailure was computed from this same value.
     */
    fun error(): Throwable? = if (isFailure) (value as Failure).exception else null

    private class Failure(
        val exception: Throwable
    )

    companion object {

        fun <T> success(value: T): ResultData<T> = ResultData(value)

        fun <T> failure(exception: Throwable): ResultData<T> = ResultData(Failure(exception))
    }
}
