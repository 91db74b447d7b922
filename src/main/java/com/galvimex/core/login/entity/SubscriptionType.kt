/*
 * Marker interface that declares no members for implementers.
 */
package com.galvimex.core.login.entity

interface SubscriptionType
