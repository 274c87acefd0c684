/*
 * Renders a reader's table of contents with two tabs, chapters and bookmarks, driven by
 * BookDirsViewModel state. BookDirsScreen collects uiState, asks the model to load for the nav
 * key, and then shows a spinner, an error text, the chapter list or the bookmark list. Tab clicks
 * go back to the model through selectTab, while row clicks leave through the caller's callbacks,
 * so the caller handles the actual navigation. Every list row is followed by a thin themed
 * divider.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.read.reader.model.NovelChapter
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.book.api.navigation.BookDirsNavKey

/**
 * Divider drawn under each chapter and bookmark row, 0.5dp thick in the theme's line color.
 */
@Composable
private fun BookDirsListDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier,
        thickness = 0.5.dp,
        color = FebTheme.colors.line
    )
}

@Composable
fun BookDirsScreen(
    key: BookDirsNavKey,
    onChangeChapter: (NovelChapter) -> Unit,
    onJumpToRemark: (chapterIndex: Int, progress: Double) -> Unit,
    modifier: Modifier = Modifier,
    model: BookDirsViewModel = hiltViewModel()
) {
    // Collecting the StateFlow as Compose state recomposes this screen on every new emission.
    val state by model.uiState.collectAsState()
    // Keyed on the nav key, so load runs again only when a different key arrives, not on each
    // recomposition.
    LaunchedEffect(key) { model.load(key) }

    Column(modifier = modifier.fillMaxSize()) {
        BookDirsTabRow(
            tab = state.selectedTab,
            onTabClick = { model.selectTab(it) }
        )
        // Branch order matters: the spinner and the error only replace the content while chapters
        // is empty, so a reload or an error with chapters already present keeps the list visible.
        // These checks look at chapters even when the bookmarks tab is selected.
        when {
            state.isLoading && state.chapters.isEmpty() -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }
            state.error != null && state.chapters.isEmpty() -> {
                Text(
                    text = state.error.orEmpty(),
                    modifier = Modifier.padding(16.dp),
                    color = MaterialTheme.colorScheme.error
                )
            }
            state.selectedTab == BookDirsTab.Chapters -> {
                // The list state is remembered inside this branch, so switching to bookmarks drops
                // it, and coming back starts a fresh state and reruns the scroll effect.
                val chaptersListState = rememberLazyListState()
                // Scroll to the chapter that is currently being read.
                LaunchedEffect(state.chapters, key.currChapter) {
                    val scrollSort = key.currChapter
                    // The match is on sort, not on position: if currChapter is 12 and the chapter
                    // with sort 12 is the eleventh entry, index is 10 and that item is scrolled
                    // to.
                    val index = state.chapters.indexOfFirst { it.sort == scrollSort }
                    // indexOfFirst gives -1 when nothing matches, for example when chapters is
                    // empty, so the list stays where it is.
                    if (index >= 0) chaptersListState.scrollToItem(index = index)
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    state = chaptersListState
                ) {
                    chapterListContent(state = state, onChapterSelected = onChangeChapter)
                }
            }
            else -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    bookmarkListContent(state = state, onBookmarkSelected = onJumpToRemark)
                }
            }
        }

    }
}
@Composable
private fun BookDirsTabRow(
    tab: BookDirsTab,
    onTabClick: (BookDirsTab) -> Unit,
    modifier: Modifier = Modifier
) {
    val tabs = listOf(
        stringResource(R.string.chapters)  to BookDirsTab.Chapters,
        stringResource(R.string.bookmark)  to BookDirsTab.Bookmarks
    )
    // The enum ordinal is used as the tab index, so BookDirsTab's declaration order must match the
    // tabs list: Chapters at 0, Bookmarks at 1.
    val selectedIndex = tab.ordinal
    val primaryText = FebTheme.colors.primaryText
    val secondaryText = FebTheme.colors.secondaryText
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier.fillMaxWidth(),
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = primaryText,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                color = primaryText
            )
        },
        divider = {}
    ) {
        tabs.forEachIndexed { index, (title, tabValue) ->
            val selected = selectedIndex == index
            Tab(
                selected = selected,
                onClick = { onTabClick(tabValue) },
                text = {
                    Text(
                        text = title,
                        color = if (selected) primaryText else secondaryText,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium
                    )
                },
                selectedContentColor = primaryText,
                unselectedContentColor = secondaryText
            )
        }
    }
}

private fun LazyListScope.bookmarkListContent(
    state: BookDirsUiState,
    onBookmarkSelected: (chapterIndex: Int, progress: Double) -> Unit
) {
    // The key joins chapter and progress with a dash, so chapter 3 at progress 0.25 gives
    // "3-0.25". Two bookmarks at the same chapter and progress produce the same key.
    itemsWithStableKeys(
        state.bookmarks,
        { _, item -> "${item.chapter}-${item.progress}" }
    ) { row ->
        BookmarkRowItem(
            row = row,
            onClick = { onBookmarkSelected(row.chapter, row.progress) }
        )
        BookDirsListDivider()
    }
}

@Composable
private fun BookmarkRowItem(row: BookmarkRow, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(
            text = row.content,
            color = FebTheme.colors.primaryText,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = "${stringResource(R.string.chapters)} ${row.chapter} · ${row.addedTimeLabel}",
            modifier = Modifier.padding(top = 4.dp),
            color = FebTheme.colors.secondaryText,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

private fun LazyListScope.chapterListContent(
    state: BookDirsUiState,
    onChapterSelected: (NovelChapter) -> Unit
) {
    itemsWithStableKeys(
        state.chapters,
        { _, item -> item.sort }
    ) { row ->
        ChapterRowItem(
            row = row,
            selected = row.sort == state.currentChapter,
            onClick = { onChapterSelected(row.chapter) }
        )
        BookDirsListDivider()
    }
}

@Composable
private fun ChapterRowItem(
    row: ChapterRow,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A cached chapter gets a check mark appended, so "Chapter 5" becomes "Chapter 5 ✓".
    val label = buildString {
        append(row.name)
        if (row.cached) append(" ✓")
    }
    Text(
        text = label,
        color = if (selected) colorResource(R.color.mainBlue) else FebTheme.colors.secondaryText,
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    )
}
