package com.galvimex.components.adapter

/**
 * View tag key under which cells cache the ViewBinding of their item view
 * (`itemView.getTag(R.id.composite_adapter_viewbinding_tag)`).
 * A view is only reused for cells of the same layout, so the cached binding always matches it.
 */
val COMPOSITE_ADAPTER_VIEWBINDING_TAG: Int
    get() = R.id.composite_adapter_viewbinding_tag
