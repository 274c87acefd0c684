@file:JvmName("SearchScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.base.roundedBackground
import com.soltetec.diskpanda.compose.model.BaseSearchResult
import com.soltetec.diskpanda.compose.ui.main.file.SearchFileListItem
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.compose.ui.main.home.HomeMediaFile

@Composable
internal fun AllSearchResult(
	alphabet: LazyPagingItems<FilePreviewModel>,
	files: List<BaseSearchResult>,
	onClick: (FilePreviewModel) -> Unit,
	onLongClick: (FilePreviewModel) -> Unit,
	onUserClick: (FollowUser) -> Unit,
	onMessageClick: (UserArticle) -> Unit,
	onSearch: () -> Unit,
	onFooterClick: () -> Unit,
	onTrackClick: (FilePreviewModel) -> Unit,
	onDelete: (IMDBInfo) -> Unit,
	onFooterMusicClick: (Int) -> Unit,
	modifier: Modifier = Modifier,
) {
	// Keyed on files and every callback the section lambda captures, so PagingLazyColumn gets the
	// same content lambda across recompositions until one of these changes. onClick and
	// onLongClick are left out because only the paged items below use them.
	val allSearchResultContent = remember(
		files, onUserClick, onMessageClick,
		onSearch, onFooterClick, onTrackClick, onDelete, onFooterMusicClick
	) {
		val contentScope: LazyListScope.() -> Unit = {
			if (files.isNotEmpty()) {
				// isLast is true only for the final section. With a single section, that one is
				// both first and last.
				itemsIndexed(files) { index, item ->
					SearchResultSection(
						item = item,
						isLast = index == files.lastIndex,
						onUserClick = onUserClick,
						onMessageClick = onMessageClick,
						onSearch = onSearch,
						onFooterClick = onFooterClick,
						onTrackClick = onTrackClick,
						onDelete = onDelete,
						onFooterMusicClick = onFooterMusicClick,
					)
				}
			}
		}
		contentScope
	}

	// Flag mapping: is_dir and showCustomThumb count only when exactly 1; any nonzero is_collect
	// counts as collected; any is_music_list other than -1, including 0, counts as in the music
	// list.
	PagingLazyColumn(
		items = alphabet,
		modifier = modifier,
		contentPadding = PaddingValues(horizontal = 16.dp),
		headerContent = allSearchResultContent,
	) { item ->
		SearchFileListItem(
			selectMode = false,
			fid = item.getUsefulFid(),
			selected = item.selected,
			filename = item.file_name.orEmpty(),
			fileShareType = item.toShareType(),
			isDir = item.is_dir == 1,
			thumb = item.thumb.orEmpty(),
			time = item.fileTimeFormat.orEmpty(),
			size = item.fileSizeFormat.orEmpty(),
			remark = item.remark.orEmpty(),
			isCollected = item.is_collect != 0,
			downloadStatus = item.downloadStatus,
			isShared = item.is_shared == 1,
			isSharedFolder = item.is_dir == 1 && item.is_shared == 1,
			itemClick = { onClick(item) },
			moreClick = { onLongClick(item) },
			path = item.pathFormat.orEmpty(),
		)
		// Rows are separated only by this 8dp spacer, since the column sets no vertical
		// arrangement.
		Spacer(modifier = Modifier.height(8.dp))
	}
}


@Composable
internal fun AlphaBtn(text: String, modifier: Modifier = Modifier) {
	// The background comes before padding in the chain, so the rounded fill also covers the
	// 16dp/12dp padding. wrapContentHeight keeps the text vertically centred within any larger
	// height given by the caller.
	Text(
		text = text,
		modifier = modifier
			.roundedBackground(
				20,
				MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
			)
			.fillMaxWidth()
			.wrapContentHeight(Alignment.CenterVertically)
			.padding(horizontal = 16.dp, vertical = 12.dp),
		color = MaterialTheme.colorScheme.primary,
		textAlign = TextAlign.Center,
	)
}

@Composable
internal fun ArticleResult(alphabet: LazyPagingItems<UserArticle>,
				  onClick: (UserArticle) -> Unit,
				  modifier: Modifier = Modifier,
) {

	PagingLazyColumn(
		items = alphabet,
		modifier = modifier,
		contentPadding = PaddingValues(16.dp),
		verticalArrangement = Arrangement.spacedBy(12.dp),
		emptyContent = { },
	) { item ->
		articleResultItem(item, onClick)
	}
}

@Composable
private fun MediaResult(
    type: Int,
    list: List<IMDBInfo>,
    total: Int,
    onItemClick: (IMDBInfo) -> Unit,
    onMoreClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val modifier2 = modifier.padding(vertical = 16.dp)
    val onMediaClick: (IMDBInfo) -> Unit = remember(onItemClick) { { info -> onItemClick(info) } }
    // This binds type so HomeMediaFile gets a no-argument callback, rebuilt only when type or
    // onMoreClick changes.
    val onMore: () -> Unit = remember(type, onMoreClick) { { onMoreClick(type) } }
    HomeMediaFile(list, total, onMediaClick, onMore, "search", modifier2)
}
