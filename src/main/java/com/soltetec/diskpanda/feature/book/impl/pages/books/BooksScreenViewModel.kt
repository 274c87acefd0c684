/*
 * Holds the books screen's UI state and publishes its tab groups as a StateFlow. The tab list
 * comes from wrapping the store's refresh flow in SpecialMapFlow, which rebuilds the list from the
 * store on each refresh signal. Until that first rebuilt list arrives, the state holds
 * defaultTabGroups.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.core.common.WhileUiLongSubscribed
import com.soltetec.diskpanda.feature.book.api.bridge.BookListStore
import com.soltetec.diskpanda.feature.book.api.model.AllBookTabGroup
import com.soltetec.diskpanda.feature.book.api.model.BookTabGroup
import com.soltetec.diskpanda.feature.book.api.model.FolderBookTabGroup
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class BooksScreenViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val bookListStore: BookListStore,
) : ViewModel() {

    var loading by mutableStateOf(false)
    var refresh by mutableStateOf(false)
    var searchKeyword by mutableStateOf("")

    /**
     * The initial value is All then Folders, but each mapped list puts Folders first and All last,
     * so the tab order changes after the first emission.
     */
    val tabGroupList = SpecialMapFlow(
        bookListStore.getBookGroupsRefreshFlow(),
        this
    ).stateIn(
        viewModelScope,
        WhileUiLongSubscribed,
        defaultTabGroups()
    )

    /**
     * Resolved through the application context, so tab names follow its locale and do not depend
     * on any activity.
     */
    private fun defaultTabGroups(): List<BookTabGroup> {
        return listOf(
            AllBookTabGroup(name = context.getString(R.string.all)),
            FolderBookTabGroup(name = context.getString(R.string.folders)),
        )
    }

    fun onSearchKeywordChanged(keyword: String) {
        searchKeyword = keyword
    }

    fun onSearchTriggered(keyword: String) {
    }

    fun refreshBookGroups() {
        viewModelScope.launch {
            // The refresh flag is cleared in finally, so it resets even if refreshBookGroups
            // throws or the coroutine is cancelled; otherwise the flag would stay true.
            refresh = true
            try {
                bookListStore.refreshBookGroups()
            } finally {
                refresh = false
            }
        }
    }
}
