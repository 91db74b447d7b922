/*
 * Holds one toggle choice: a payload, its label and whether it starts selected.
 */
package com.galvimex.onrewind.ui.widget

data class Option(val data: Any?, val label: String, val isSelected: Boolean)
