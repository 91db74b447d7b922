package com.galvimex.onrewind.domain.entity.event

import kotlin.math.abs

class Coordinates(
        val x: Float,
        val y: Float,
        val rotation: Float) {

    override fun hashCode(): Int {
        // Equality allows a tolerance, so the hash cannot depend on the exact field values.
        return 0
    }

    /**
     * Each of x, y and rotation must differ by less than EPS to count as equal. For example, x =
     * 1.0f and 1.0000005f match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Coordinates) {
            return false
        }
        return abs(x - other.x) < EPS && abs(y - other.y) < EPS && abs(rotation - other.rotation) < EPS
    }

    private companion object {
        private const val EPS = 1e-6f
    }
}
