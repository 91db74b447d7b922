/*
 * String key names for passing a content page's title, id, section info and query.
 */
package com.galvimex.mediacontent

object ContentPageParams {
    const val TITLE_RES_ID = "TITLE_RES"
    const val TITLE = "TITLE"
    const val PAGE_ID = "PAGE_ID"
    const val SECTION_INFO = "SECTION_INFO"
    const val SEARCH_QUERY = "SEARCH_QUERY"
}
