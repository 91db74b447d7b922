package com.galvimex.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent fields are left out of the input; Present(null) sends an explicit null.
 */
data class InputCMSSectionFilters(
  val type: Optional<String?> = Optional.Absent,
  val displayValue: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent
)
