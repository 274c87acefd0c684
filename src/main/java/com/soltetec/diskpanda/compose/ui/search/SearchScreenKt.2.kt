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
import androidx.compose.foundation.lazy.items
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
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.model.SearchHistory
import com.soltetec.diskpanda.model.SearchImageLabel

/**
 * FlowRow and SharedTransitionScope are experimental APIs, so both opt-ins are required to
 * compile.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalSharedTransitionApi::class)
@Composable
fun BottomContent(
    state: SearchUiState,
    onHistoryItemClicked: (SearchHistory) -> Unit,
    onHistoryItemDeleted: (SearchHistory) -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onSuggestionTagClicked: (SearchImageLabel) -> Unit,
    scope: SharedTransitionScope,
    onFolderNameClicked: () -> Unit,
    onTypeChipClicked: (SearchType) -> Unit,
    onFestivalPressClicked: (String) -> Unit,
    onFavpicPressClicked: (String) -> Unit,
    onVideoPressClicked: (String) -> Unit,
    onVideoAddMusicPressClicked: (String) -> Unit,
    onPhotoRangeClicked: () -> Unit,
    onAudioRangeClicked: () -> Unit,
    onCollectionClicked: (String) -> Unit,
    onDeletePictureClick: (String) -> Unit,
    onAddToFavorites: (String) -> Unit,
) {
    // Any state not listed below falls to the else branch and renders nothing.
    when (state) {
        is SearchUiState.ShowHistory -> {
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
                // Passes the same 16dp as the enclosing Column's horizontal padding. Keep the two
                // values equal if either changes.
                LineLight(
                    Modifier.ignoreHorizontalParentPadding(16.dp)
                )
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Keys must be unique within the list, so entries need distinct ids. Every
                    // entry without an id maps to the same fallback key, so at most one such entry
                    // can appear at a time.
                    items(
                        state.searchHistory,
                        key = { history -> history.id ?: "" }) { history ->
                        HistoryItem(
                            item = history,
                            onClick = { onHistoryItemClicked(history) },
                            onDelete = { onHistoryItemDeleted(history) },
                        )
                    }
                }
            }
        }

        is SearchUiState.ShowSuggestion -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // The chip row and its divider are drawn only when there are tags. An empty list
                // leaves neither a gap nor a stray line.
                if (state.suggestionTags.isNotEmpty()){
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Keying by display name ties each chip's composition to its tag when the
                        // list order changes.
                        state.suggestionTags.forEach { tag ->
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
                                    // Only the text is clickable, not the padded chip around it.
                                    // Repeated taps are filtered by debouncedClickable.
                                    Text(
                                        tag.displayName,
                                        modifier = Modifier
                                            .debouncedClickable { onSuggestionTagClicked(tag) },
                                        color = FebTheme.colors.primaryText,
                                        fontSize = 14.sp
                                    )
                                }
                            }
                        }
                    }
                    LineLight(
                    )
                }
                // Music tags are handled like the image tags above and share the same click
                // callback. Each element must therefore be a SearchImageLabel.
                if (state.musicSuggestionTag.isNotEmpty()){
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        state.musicSuggestionTag.forEach { tag ->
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
                                    Text(
                                        tag.displayName,
                                        modifier = Modifier
                                            .debouncedClickable { onSuggestionTagClicked(tag) },
                                        color = FebTheme.colors.primaryText,
                                        fontSize = 14.sp
                                    )
                                }
                            }
                        }
                    }
                    LineLight(
                    )
                }
                // This list gets the height left under the optional tag rows, so its visible area
                // shrinks as more chip rows wrap.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // Items have no key, so rows are tracked by position. A reordered list
                    // recomposes rows rather than moving them.
                    items(state.suggestions) { suggestion ->
                        SuggestionItem(
                            text = suggestion,
                            onClick = { onSearchTextChanged(suggestion) },
                        )
                    }
                }
            }
        }

        is SearchUiState.ShowSearchResult -> {
            Column(modifier = Modifier.fillMaxSize()) {
                Spacer(modifier = Modifier.height(5.dp))
                // Arguments are passed by position, so this order must match FolderNameTabs'
                // parameters. The scope is handed on for shared-element transitions.
                FolderNameTabs(
                    scope,
                    state.folderName,
                    state.types,
                    onFolderNameClicked,
                    onTypeChipClicked,
                )
                Spacer(
                    modifier = Modifier.height(12.dp)
                )
                LineLight()
                // Arguments are passed by position, and most of them share the type (String) ->
                // Unit. Swapping two of them still compiles but wires the wrong action, so this
                // order must follow SearchResult's parameter order.
                SearchResult(
                    state.searchResult,
                    onFestivalPressClicked,
                    onFavpicPressClicked,
                    onVideoPressClicked,
                    onVideoAddMusicPressClicked,
                    onPhotoRangeClicked,
                    onAudioRangeClicked,
                    onCollectionClicked,
                    onDeletePictureClick,
                    onAddToFavorites
                )
            }
        }

        else -> {}
    }

}
