package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.main.file.SearchFileListItem
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.SearchImageLabel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.getUsefulFid

@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalLayoutApi::class)
@Composable
private fun BottomContent(
    scope: SharedTransitionScope,
    state: SearchUiState,
    onClick: (SearchImageLabel) -> Unit,
    onSelect: (String) -> Unit,
    onSubmit: (Any) -> Unit,
    onDismiss: () -> Unit,
    onLabel: (Any) -> Unit,
    onReset: (Any) -> Unit,
    onMore: (Any) -> Unit,
    onOpen: (Any) -> Unit,
    onClose: (Any) -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: (Any) -> Unit,
    onFolderClick: (Any) -> Unit,
    onUserClick: (Any) -> Unit,
    onChange: (Any) -> Unit,
    onFocus: (Any) -> Unit,
) {
    // Only the ShowSuggestion state draws anything here; every other state leaves this area empty.
    if (state is SearchUiState.ShowSuggestion) {
        Column {
            // Music suggestion tags
            FlowRow {
                state.musicSuggestionTag.forEach { label ->
                    key(label.displayName) {
                        Row(
                            modifier = Modifier
                                .background(FebTheme.colors.container, RoundedCornerShape(16.dp))
                                .padding(horizontal = 12.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Only the text is clickable, so taps on the chip's 12dp and 4dp
                            // padding do not reach onClick.
                            Text(
                                text = label.displayName,
                                modifier = Modifier.debouncedClickable { onClick(label) },
                                color = FebTheme.colors.primaryText,
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
            LazyColumn {
                // Suggestion rows are keyed by position, so a reordered list reuses rows by index
                // rather than by text.
                items(state.suggestion) { suggestion ->
                    Text(
                        text = suggestion,
                        modifier = Modifier.debouncedClickable { onSelect(suggestion) },
                        color = FebTheme.colors.primaryText,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

@Composable
private fun ChannelResult(
    items: LazyPagingItems<FollowUser>,
    onClick: (FollowUser) -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty paging result shows the no-results view instead of a blank list.
    PagingLazyColumn(
        items = items,
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        noContent = {
            EmptyView(
                image = com.soltetec.diskpanda.compose.R.drawable.no_results_sad,
                message = stringResource(R.string.no_results_need_help)
            )
        }
    ) {
        // Missing username or avatar is passed as an empty string, since the item takes non-null
        // values.
        SearchUserItem(
            name = it.username ?: "",
            avatar = it.avatar ?: "",
            followCount = it.follow_count,
            articleCount = it.article_count,
            onClick = { onClick.invoke(it) }
        )
    }
}

@Composable
private fun FileExtResult(
    items: LazyPagingItems<FilePreviewModel>,
    onClick: (FilePreviewModel) -> Unit,
    onSelect: (FilePreviewModel) -> Unit,
    modifier: Modifier = Modifier
) {
    PagingLazyColumn(
        items = items,
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        noContent = {
            EmptyView(
                image = com.soltetec.diskpanda.compose.R.drawable.no_results_sad,
                message = stringResource(R.string.no_results_need_help)
            )
        }
    ) {
        // Flag fields map to booleans by different rules: only is_dir == 1 counts as a directory
        // and only showCustomThumb == 1 shows the custom thumb, while any nonzero is_collect
        // counts as collected and any is_music_list other than -1, including 0, counts as a music
        // list. Null text fields become empty strings.
        SearchFileListItem(
            false,
            fid = getUsefulFid(it),
            selected = it.isSelected,
            filename = it.file_name ?: "",
            shareType = toShareType(it),
            isDir = it.is_dir == 1,
            thumb = it.thumb ?: "",
            time = it.fileTimeFormat ?: "",
            size = it.fileSizeFormat ?: "",
            remark = it.remark ?: "",
            onClick = { onClick.invoke(it) },
            onIconClick = { onSelect.invoke(it) },
            isCollect = it.is_collect != 0,
            downloadStatus = it.downloadStatus,
            showCustomThumb = it.showCustomThumb == 1,
            isMusicList = it.is_music_list != -1,
            mediaComplete = it.isMediaComplete,
            path = it.pathFormat,
            quality = CommonUtils.getQualityDesc(it.quality),
            duration = it.durationFormat ?: "",
            percent = it.percentFormat ?: "",
            lastProgressTime = it.lastProgressTime ?: "",
        )
        // Spacing comes from this trailing spacer rather than spacedBy, so 8dp also follows the
        // last item.
        Spacer(Modifier.height(8.dp))
    }
}
