package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.ui.main.file.FileListItemPlaceholder
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.UserArticle

// Each kind of result is shown under its own saveable state key.
@Composable
internal fun SearchResult(
    result: SearchResult,
    onFileClick: (FilePreviewModel) -> Unit,
    onFileExtClick: (FilePreviewModel) -> Unit,
    onChannelClick: (FollowUser) -> Unit,
    onArticleClick: (UserArticle) -> Unit,
    onAllFilesMore: () -> Unit,
    onAllMediaMore: () -> Unit,
    onMediaClick: (IMDBInfo) -> Unit,
    onAllBookClick: (FilePreviewModel) -> Unit,
    onMediaBoxTypeChange: (Int) -> Unit,
) {
    // One holder outlives the switches between result kinds. When a keyed provider leaves
    // composition its saveable state (such as list scroll) is kept and restored if the same key
    // returns.
    val saveableStateHolder = rememberSaveableStateHolder()
    when (result) {
        is SearchResult.Article -> {
            saveableStateHolder.SaveableStateProvider("Article") {
                val lazyPagingItems = result.articlePager.collectAsLazyPagingItems()
                ArticleResult(lazyPagingItems, onArticleClick)
            }
        }

        is SearchResult.Channel -> {
            saveableStateHolder.SaveableStateProvider("Channel") {
                val lazyPagingItems = result.channelPager.collectAsLazyPagingItems()
                ChannelResult(lazyPagingItems, onChannelClick)
            }
        }

        is SearchResult.FileExt -> {
            saveableStateHolder.SaveableStateProvider("FileExt") {
                val lazyPagingItems = result.fileExtPager.collectAsLazyPagingItems()
                FileExtResult(lazyPagingItems, onFileClick, onFileExtClick)
            }
        }

        is SearchResult.Books -> {
            saveableStateHolder.SaveableStateProvider("Books") {
                val lazyPagingItems = result.booksPager.collectAsLazyPagingItems()
                BooksResult(lazyPagingItems, onFileClick)
            }
        }

        is SearchResult.Media -> {
            saveableStateHolder.SaveableStateProvider("Media") {
                val lazyPagingItems = result.mediaPager.collectAsLazyPagingItems()
                // Only a boxType of exactly 1 passes true; every other value passes false.
                MediaResult(result.boxType == 1, onMediaClick, lazyPagingItems)
            }
        }

        is SearchResult.All -> {
            // While loading, no "All" provider is composed, so its saved state is held until the
            // results arrive. Ten placeholder rows, 10.dp apart, fill the space meanwhile.
            if (result.loading) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    repeat(10) {
                        FileListItemPlaceholder()
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
            } else {
                // Unlike the other branches, the pager is collected before entering the "All"
                // scope, not inside it.
                val lazyPagingItems = result.filesPager.collectAsLazyPagingItems()
                saveableStateHolder.SaveableStateProvider("All") {
                    AllSearchResult(
                        lazyPagingItems,
                        result.topSearchResult,
                        onFileClick,
                        onFileExtClick,
                        onChannelClick,
                        onArticleClick,
                        onAllFilesMore,
                        onAllMediaMore,
                        onAllBookClick,
                        onMediaClick,
                        onMediaBoxTypeChange
                    )
                }
            }
        }
    }
}

@Composable
fun SearchScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    navigator: DestinationsNavigator,
) {
    // The scope is provided here, before the view model and content, so everything under
    // SearchScreenContent can read it from the local instead of taking it as a parameter.
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        // The view model is scoped to the current navigation entry, so it survives recomposition
        // and configuration changes.
        val model = hiltViewModel<SearchViewModel>()
        SearchScreenContent(model, navigator)
    }
}
