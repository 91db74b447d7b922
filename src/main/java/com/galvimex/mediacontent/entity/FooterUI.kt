/*
 * Marker interface with no members, used only as a type tag.
 */
package com.galvimex.mediacontent.entity

interface FooterUI
