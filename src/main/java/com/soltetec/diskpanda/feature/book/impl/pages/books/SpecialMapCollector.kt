/*
 * Adapts a FlowCollector so that every upstream signal is turned into a fresh tab list built from
 * the store and sent downstream.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books

import com.android.resources.R
import com.soltetec.diskpanda.feature.book.api.model.AllBookTabGroup
import com.soltetec.diskpanda.feature.book.api.model.BookTabGroup
import com.soltetec.diskpanda.feature.book.api.model.CustomBookTabGroup
import com.soltetec.diskpanda.feature.book.api.model.FolderBookTabGroup
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMapCollector<T>(
    private val collector: FlowCollector<List<BookTabGroup>>,
    private val model: BooksScreenViewModel
) : FlowCollector<T> {
    /**
     * The emitted value is never read; it only triggers a reload of the group list from the store.
     */
    override suspend fun emit(value: T) {
        val customGroups = try {
            model.bookListStore.getBookGroupList().map { group ->
                CustomBookTabGroup(name = group.name, bookGroup = group)
            }
        } catch (e: Exception) {
            // If the fetch throws, there are no custom tabs, so downstream still gets [Folders,
            // All].
            emptyList()
        }

        // Folders first, then the custom groups, then "All"
        val withAll = customGroups +
                listOf(AllBookTabGroup(name = model.context.getString(R.string.all)))
        // For example, store groups "A" and "B" give [Folders, A, B, All].
        val allGroups = listOf(FolderBookTabGroup(name = model.context.getString(R.string.folders))) +
                withAll

        collector.emit(allGroups)
    }
}
