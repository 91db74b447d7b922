package com.galvimex.onrewind.di

/**
 * Implemented by the player fragment so that the fragments it hosts reach its EventComponent.
 */
interface EventComponentContainer {
    val eventComponent: EventComponent
}
