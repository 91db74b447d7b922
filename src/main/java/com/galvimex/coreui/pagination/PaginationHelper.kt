/*
 * Loads cursor-based pages on the given scope and publishes the merged result through a shared
 * flow that replays the latest value. Subclasses fetch a page in the abstract loadNextPage and
 * combine it in mergeData, which reaches collectors through updateData. reset clears the cursor
 * and end flag so the next load merges onto defaultValue instead of the accumulated data.
 */
package com.galvimex.coreui.pagination

import com.galvimex.core.logger.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class PaginationHelper<T>(
    private val scope: CoroutineScope,
    private val limit: Int = 30,
) {

    private var after: String? = null
    private var defaultValue: T? = null
    private var isEndReached = false
    private var job: Job? = null

    var isReset: Boolean = true
        protected set

    val data = MutableSharedFlow<T?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * defaultValue is still null here and is never reassigned, so the first replayed value is
     * null.
     */
    private var innerData: T? = defaultValue

    init {
        data.tryEmit(innerData)
    }

    fun hasMore() = !isEndReached

    fun canLoadNextPage() = !isReset && hasMore()

    fun loadNextPage() {
        if (isEndReached) return
        // Calls made while a load is running are ignored, so only one page request is in flight at
        // a time.
        if (job?.isActive == true) return
        job = scope.launch {
            try {
                val page = loadNextPage(limit, after)
                after = page.after
                // A missing cursor means the last page has been loaded
                isEndReached = after == null
                if (isReset) {
                    isReset = false
                    mergeData(defaultValue, page.data)
                } else {
                    mergeData(innerData, page.data)
                }
            } catch (exception: Exception) {
                // A failure inside the page fetch leaves the cursor unchanged, so the next call
                // requests the same page.
                log("Pagination", "error", exception)
            }
        }
    }

    fun reset(force: Boolean = false, value: T? = defaultValue) {
        job?.cancel()
        after = null
        isEndReached = false
        isReset = true
        // Without force the old data stays visible until the next loaded page replaces it.
        if (force) {
            scope.launch { updateData(value) }
        }
    }

    protected suspend fun updateData(newData: T?) {
        innerData = newData
        data.emit(newData)
    }

    protected abstract suspend fun loadNextPage(limit: Int, after: String?): Page<T?>

    protected abstract suspend fun mergeData(oldData: T?, newData: T?)
}
