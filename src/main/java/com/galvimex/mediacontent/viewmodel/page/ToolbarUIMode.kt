/*
 * Toolbar modes for the page screen: plain, or showing video search.
 */
package com.galvimex.mediacontent.viewmodel.page

enum class ToolbarUIMode {
    NONE,
    SEARCH
}
