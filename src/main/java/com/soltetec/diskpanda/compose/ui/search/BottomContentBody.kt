/*
 * Renders the search screen's body by switching on SearchUiState and keeps no state of its own;
 * each click goes straight up through a callback. History and suggestions are lazy columns whose
 * rows come from the BottomContent* helper classes, which read a MutableList<Any?> copy of the
 * state's list. Result mode draws the folder and type tabs inside the shared transition scope and
 * hands the results to SearchResult.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.SearchHistory
import com.soltetec.diskpanda.model.SearchImageLabel
import com.soltetec.diskpanda.model.UserArticle

/**
 * Body of [BottomContent] once loading is done: the history list, the suggestions with their tag
 * chips, or the type tabs over the results. Any other state renders nothing. The last nine
 * callbacks go to [SearchResult] in its parameter order.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalSharedTransitionApi::class)
@Composable
internal fun bottomContentBody(
    state: SearchUiState,
    onHistoryDelete: (String) -> Unit,
    onHistoryClick: (String) -> Unit,
    onSuggestionClick: (String) -> Unit,
    onTagClick: (SearchImageLabel) -> Unit,
    scope: SharedTransitionScope,
    onFolderClear: () -> Unit,
    onTypeSelected: (SearchType) -> Unit,
    onFileClick: (FilePreviewModel) -> Unit,
    onFileMoreClick: (FilePreviewModel) -> Unit,
    onChannelClick: (FollowUser) -> Unit,
    onArticleClick: (UserArticle) -> Unit,
    onAllChannelsMore: () -> Unit,
    onAllArticlesMore: () -> Unit,
    onMediaClick: (IMDBInfo) -> Unit,
    onBookClick: (FilePreviewModel) -> Unit,
    onMediaMoreClick: (Int) -> Unit,
) {
    // Only these three states draw anything. A new SearchUiState subtype falls into the empty else
    // branch until it is handled here.
    when (state) {
        is SearchUiState.ShowHistory -> {
            // The 16dp horizontal padding here is the same value the divider below cancels, so
            // change both together.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                BodyText(
                    stringResource(R.string.history),
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(8.dp))
                // ignoreHorizontalParentPadding(16.dp) lets the divider span the full width
                // despite the column's padding.
                LineLight(
                    Modifier.ignoreHorizontalParentPadding(16.dp)
                )
                // The key lambda casts each element back to SearchHistory, so this list must hold
                // only SearchHistory entries. Compose needs every lazy key to be unique, so ids
                // must not repeat.
                val histories: MutableList<Any?> = state.searchHistory.toMutableList()
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Entries without an id fall back to their index as key.
                    items(
                        count = histories.size,
                        key = { index -> (histories[index] as SearchHistory).id ?: index },
                        contentType = BottomContentItemsContentType(BottomContentNullItemType, histories)
                    ) { index ->
                        BottomContentHistoryItem(histories, onHistoryDelete, onHistoryClick)(this, index)
                    }
                }
            }
        }

        is SearchUiState.ShowSuggestion -> {
            // This column has no horizontal padding. Each tag row pads itself, and the dividers
            // between rows run edge to edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Image tags first, then music tags; a row and its divider show only when it has
                // tags.
                listOf(state.suggestionTags, state.musicSuggestionTag).forEach { tags ->
                    if (tags.isNotEmpty()) {
                        // FlowRow wraps chips onto new lines, with 8dp between chips and 12dp
                        // between lines.
                        FlowRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            tags.forEach { tag ->
                                key(tag.displayName) {
                                    Row(
                                        modifier = Modifier
                                            .background(
                                                FebTheme.colors.container,
                                                RoundedCornerShape(16.dp)
                                            )
                                            .padding(horizontal = 12.dp, vertical = 4.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // Only the text is clickable, not the padded chip around
                                        // it, so taps on the chip's padding do nothing.
                                        // debouncedClickable handles repeated taps.
                                        Text(
                                            tag.displayName,
                                            modifier = Modifier
                                                .debouncedClickable { onTagClick(tag) },
                                            color = FebTheme.colors.primaryText,
                                            fontSize = 14.sp
                                        )
                                    }
                                }
                            }
                        }
                        // One divider follows each non-empty tag row. An empty row leaves out its
                        // divider too.
                        LineLight()
                    }
                }
                // No key is given to these items, so suggestion rows are identified by position
                // only.
                val suggestions: MutableList<Any?> = state.suggestion.toMutableList()
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    items(
                        count = suggestions.size,
                        contentType = BottomContentSuggestionsContentType(
                            BottomContentSuggestionsNullItemType,
                            suggestions
                        )
                    ) { index ->
                        BottomContentSuggestionItem(suggestions, onSuggestionClick)(this, index)
                    }
                }
            }
        }

        is SearchUiState.ShowSearchResult -> {
            Column(modifier = Modifier.fillMaxSize()) {
                Spacer(modifier = Modifier.height(5.dp))
                // FolderNameTabs needs SharedTransitionScope as its receiver, which is why it is
                // called inside with(scope).
                with(scope) {
                    FolderNameTabs(
                        state.folderName,
                        state.types,
                        onFolderClear,
                        onTypeSelected,
                    )
                }
                Spacer(
                    modifier = Modifier.height(12.dp)
                )
                LineLight()
                // The callbacks are passed by position, and several share a type: three are
                // (FilePreviewModel) -> Unit and two are () -> Unit. Reordering them would still
                // compile but would send clicks to the wrong handler.
                SearchResult(
                    state.result,
                    onFileClick,
                    onFileMoreClick,
                    onChannelClick,
                    onArticleClick,
                    onAllChannelsMore,
                    onAllArticlesMore,
                    onMediaClick,
                    onBookClick,
                    onMediaMoreClick
                )
            }
        }

        else -> {}
    }
}
