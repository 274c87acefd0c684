package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.model.BaseSearchResult
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.UserArticle

/**
 * One top section of the "All" results, above the paged files: a section with results is drawn by
 * SearchTopResultItem and followed by a full-width divider (it cancels the list's 16dp horizontal
 * padding); the last section adds the 12dp gap before the file list even when it is hidden.
 */
@Composable
internal fun SearchResultSection(
    item: BaseSearchResult,
    isLast: Boolean,
    onUserClick: (FollowUser) -> Unit,
    onMessageClick: (UserArticle) -> Unit,
    onSearch: () -> Unit,
    onFooterClick: () -> Unit,
    onTrackClick: (FilePreviewModel) -> Unit,
    onDelete: (IMDBInfo) -> Unit,
    onFooterMusicClick: (Int) -> Unit,
) {
    if (item.total > 0) {
        SearchTopResultItem(
            item,
            onUserClick,
            onMessageClick,
            onSearch,
            onFooterClick,
            onTrackClick,
            onDelete,
            onFooterMusicClick
        )
        LineLight(Modifier.ignoreHorizontalParentPadding(16.dp))
    }
    if (isLast) {
        Spacer(Modifier.height(12.dp))
    }
}
