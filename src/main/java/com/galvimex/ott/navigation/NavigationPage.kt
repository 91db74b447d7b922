/*
 * Describes a navigation tab by its graph, menu item and optional destination; params travel with
 * it but are ignored by equality.
 */
package com.galvimex.ott.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import com.galvimex.core.menu.entity.MenuItem

data class NavigationPage(
    @IdRes val graphId: Int,
    val menuItem: MenuItem,
    val params: Bundle? = null,
    @IdRes val destinationId: Int = -1
) {
    /**
     * Delegates to the menu item.
     */
    val isPrimary get() = menuItem.isPrimary

    // params are left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationPage) return false
        if (graphId != other.graphId) return false
        if (menuItem != other.menuItem) return false
        return destinationId == other.destinationId
    }

    override fun hashCode(): Int {
        // Uses exactly the fields compared in equals, so equal pages get equal hashes whatever
        // their params.
        return (graphId * 31 + menuItem.hashCode()) * 31 + destinationId
    }
}
