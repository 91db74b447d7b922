/*
 * Kinds of sport an event can have, with NONE otherwise.
 */
package com.galvimex.onrewind.domain.entity.event

enum class SportType {
    FOOTBALL,
    CYCLING,
    NONE
}
