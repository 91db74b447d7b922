/*
 * Appends each new page to the accumulated list, treating null old data as empty; a null page
 * re-emits the current list unchanged.
 */
package com.galvimex.coreui.pagination

import kotlinx.coroutines.CoroutineScope

abstract class ListPaginationHelper<T>(
    scope: CoroutineScope,
    limit: Int = 30,
) : PaginationHelper<List<T>?>(scope, limit) {

    override suspend fun mergeData(oldData: List<T>?, newData: List<T>?) {
        if (newData == null) {
            updateData(oldData)
        } else {
            updateData(oldData.orEmpty() + newData)
        }
    }
}
