/*
 * Pairs a page's data with the cursor for the next page.
 */
package com.galvimex.coreui.pagination

data class Page<T>(val data: T, val after: String?)
