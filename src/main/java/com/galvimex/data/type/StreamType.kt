/*
 * Mirrors the GraphQL StreamType enum, with UNKNOWN__ catching any server string that has no
 * matching constant.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.EnumType

enum class StreamType(val rawValue: String) {
  main("main"),
  
  additionnal("additionnal"),
  
  backup("backup"),
  
  UNKNOWN__("UNKNOWN__"),
  
  ;
  
  companion object {
    val type: EnumType = EnumType(
      "StreamType",
      listOf("main", "additionnal", "backup")
    )
    
    /**
     * Linear scan over all constants; an unmatched string such as "live" returns UNKNOWN__ instead
     * of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): StreamType {
      for (v in values()) {
        if (v.rawValue == rawValue) return v
      }
      return UNKNOWN__
    }
    
    /**
     * Lists the schema values only, leaving out UNKNOWN__.
     */
    fun knownValues(): Array<StreamType> {
      return arrayOf(
        main,
        additionnal,
        backup
      )
    }
  }
}
