package com.galvimex.onrewind.domain.entity

/**
 * What an event configuration resolves to: a sport event (SportEventConfig) or a plain video
 * (VideoEventConfig).
 */
sealed class EventConfig
