/*
 * Builds the search screen's Compose UI. SearchScreen puts the navigation animation scope into a
 * composition local and gets a Hilt SearchViewModel. SearchScreenContent then collects the keyword
 * and uiState and hands them to MainContent inside a loading dialog container. MainContent's
 * callbacks are routed to view model calls, activities, dialogs or navigator destinations.
 * SearchResult picks a composable by result kind and collects that kind's pager into
 * LazyPagingItems under a string key of a saveable state holder. AllSearchResult shows the top
 * result sections as a header above a paged list of file rows.
 */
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
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.ui.main.file.FileListItemPlaceholder
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.ChannelUserListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchArticleListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchMoreMediaScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.activity.ArticleDetailActivity2
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.dialog.ArticleNoPermissionDialog
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment

/**
 * Shows the combined result: each BaseSearchResult in files becomes a section in the list header,
 * and the paged alphabet items follow as file rows. onClick and onLongClick are used only by the
 * rows; the other callbacks go to the sections.
 */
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
	// The header lambda is remembered, keyed on files and the callbacks it captures, so
	// PagingLazyColumn gets the same lambda across recompositions until one of these changes.
	// onClick and onLongClick are not keys because the header never reads them.
	val allSearchResultContent = remember(
		files, onUserClick, onMessageClick,
		onSearch, onFooterClick, onTrackClick, onDelete, onFooterMusicClick
	) {
		val contentScope: LazyListScope.() -> Unit = {
			if (files.isNotEmpty()) {
				// isLast is true only for the final section; with three sections, only index 2
				// gets true. An empty files list adds no header items at all, because of the
				// isNotEmpty guard.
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

	// Each paged FilePreviewModel is mapped field by field, and null strings become empty text.
	// is_dir == 1 marks a folder, any non-zero is_collect counts as collected, and a shared folder
	// needs both is_dir == 1 and is_shared == 1.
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
		// No verticalArrangement is passed here, so this 8dp spacer after every row is what
		// separates the file rows.
		Spacer(modifier = Modifier.height(8.dp))
	}
}


/**
 * Renders the text centred across the full width in the primary colour, on the primary colour at
 * 10% alpha with rounded corners of 20. The background is applied before the padding, so it also
 * covers the 16dp by 12dp padding around the text.
 */
@Composable
internal fun AlphaBtn(text: String, modifier: Modifier = Modifier) {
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

/**
 * Pages articles with 16dp padding on all sides and 12dp between items, and each article is drawn
 * by articleResultItem. emptyContent is an empty lambda, so that slot draws nothing.
 */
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

/**
 * Adapts a list of IMDBInfo and its total to HomeMediaFile, adding 16dp vertical padding and the
 * "search" tag. The more action is bound to this section's type.
 */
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
    // Remembering on onItemClick keeps the same lambda instance across recompositions as long as
    // the caller passes the same callback.
    val onMediaClick: (IMDBInfo) -> Unit = remember(onItemClick) { { info -> onItemClick(info) } }
    // Binds type into a no-argument callback; with type 2, pressing more calls onMoreClick(2).
    val onMore: () -> Unit = remember(type, onMoreClick) { { onMoreClick(type) } }
    HomeMediaFile(list, total, onMediaClick, onMore, "search", modifier2)
}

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
    // When the result kind changes, the branch that leaves composition keeps its saved state (for
    // example list scroll position) under its key, and it is restored when that kind is shown
    // again.
    val saveableStateHolder = rememberSaveableStateHolder()
    when (result) {
        is SearchResult.Article -> {
            saveableStateHolder.SaveableStateProvider("Article") {
                // Collecting inside the provider ties the LazyPagingItems' remembered state to the
                // "Article" key, like the other keyed branches.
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
                MediaResult(result.boxType == 1, onMediaClick, lazyPagingItems)
            }
        }

        is SearchResult.All -> {
            // While the combined search is loading, ten placeholder rows spaced 10dp apart stand
            // in for the list, and no pager is collected yet.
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
                // In this branch the pager is collected before entering the "All" provider, so the
                // provider wraps only AllSearchResult.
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

/**
 * Entry composable for the search destination. The animatedVisibilityScope is provided through
 * LocalNavAnimatedVisibilityScope so that descendants can read it, and the view model is obtained
 * inside that provider before the content is composed.
 */
@Composable
fun SearchScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    navigator: DestinationsNavigator,
) {
    CompositionLocalProvider(
        LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
    ) {
        val model = hiltViewModel<SearchViewModel>()
        SearchScreenContent(model, navigator)
    }
}

// Search screen: wires the view model's state and actions into MainContent inside a loading dialog container.
@Composable
fun SearchScreenContent(
    model: SearchViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below its active state and resumes with the latest value.
    val keyword by model.searchKeyword.collectAsStateWithLifecycle()
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Opens a file from the results (file rows and the book items of the combined result).
    val openFile: (FilePreviewModel) -> Unit = {
        model.getFileInfo(it.fid.orEmpty())
        { fileInfo ->
            val parentShareFileInfo = fileInfo.parentShareFileInfo
            // The tapped file is posted as a one-element list before opening. getFileInfo is
            // called with the file's fid, or "" when fid is null, and this runs in its callback.
            FileListLiveData.get().postValue(ArrayList(arrayListOf(it)))
            // The file opens only when the context resolves to an activity. Without parent share
            // info, the parent fid and uid are null and is_shared and read_only default to 0.
            context.getActivity()?.let { activity ->
                FileOpenUtils.openFile(
                    context,
                    it,
                    parentShareFileInfo?.getUsefulFid(),
                    parentShareFileInfo?.getUsefulUid(),
                    parentShareFileInfo?.is_shared ?: 0,
                    parentShareFileInfo?.read_only ?: 0,
                    activity.supportFragmentManager
                )
            }
        }
    }
    // The loading dialog follows model.loading, and dismissing it sets the flag back to false.
    LoadingDialogContainer(
        loading = model.loading, onDismiss = { model.loading = false }) {

        // The callback names do not describe their actions: onTagClick deletes history,
        // onTextChange and onMusicTagClick hide the keyboard and search, onRefresh opens the
        // article list, and onFirstAction opens the channel user list. The current keyword goes in
        // as s2.
        MainContent(
            state = uiState,
            s2 = keyword,
            onQueryChange = { model.onSearchKeywordChanged(it) },
            onSearch = { model.onSearchTriggered(it) },
            onBack = {
                model.onSearchKeywordChanged("")
                if (!navigator.navigateUp()) {
                    // onBack clears the keyword first. If navigateUp returns false because there
                    // is no destination to go back to, the hosting activity is finished, when the
                    // context resolves to one.
                    context.getActivity()?.finish()
                }
            },
            // Clears the "search in folder" chip of the type tabs.
            onClear = { model.clearSearchFolder() },
            // History row: delete by id, search by word.
            onTagClick = { model.deleteSearchHistory(it) },
            onMusicTagClick = {
                keyboardController?.hide()
                focusManager.clearFocus(true)
                model.onSearchTriggered(it)
            },
            onTypeSelected = { model.searchTypeClick(it) },
            onTextChange = {
                keyboardController?.hide()
                focusManager.clearFocus(true)
                model.onSearchTriggered(it)
            },
            // File more action in the results.
            onFileOpen = { file ->
                context.getActivity()?.let { activity ->
                    FileMoreActionFragment.newInstance(file)
                        .show(activity.supportFragmentManager, "FileMoreActionFragment")
                }
            },
            onFollowUserClick = {
                ChannelActivity.start(context, it.uid.orEmpty())
            },
            onArticleClick = { article ->
                val canSeeArticleDetail =
                    // 会员等级足够
                    article.subscribe_info?.level ?: 0 >= article.level
                            // 自己的文章
                            || article.uid == UserDataHelper.getInstance().oriUid

                if (!canSeeArticleDetail) {
                    // An article can be viewed when the subscription level (0 if null) is at least
                    // the article's level, or when its uid equals the current user's oriUid. For
                    // example, subscription level 1 and article level 2 give 1 >= 2, which is
                    // false, so unless the user wrote it, the detail is fetched by the article's
                    // uid and ArticleNoPermissionDialog is shown with both levels.
                    model.getArticleDetail(article.uid.orEmpty()) { articleResponse ->
                        (context.getActivity()?.showDialogFragment(
                            ArticleNoPermissionDialog.newInstance(
                                channelUser = articleResponse.channel_user!!,
                                title = article.title ?: "",
                                time = article.last_time,
                                level = article.subscribe_info?.level ?: 0,
                                articleLevel = article.level
                            )
                        ))
                    }
                } else {
                    // Viewable articles open the detail activity with the article id ("" if null)
                    // and an empty second argument.
                    ArticleDetailActivity2.start(context, article.id.orEmpty(), "")
                }
            },
            onFirstAction = {
                navigator.navigate(ChannelUserListScreenDestination(model.keyword))
            },
            onRefresh = {
                navigator.navigate(SearchArticleListScreenDestination(model.keyword))
            },
            onFilePreview = openFile,
            onFileClick = openFile,
            onImdbClick = {
                if (it.type == 1) {
                    // Type 1 opens the movie detail, and every other type opens the TV show
                    // detail. A null imdb_id or poster is passed as "", together with the "search"
                    // tag.
                    navigator.navigate(
                        MovieDetailScreenDestination(it.imdb_id ?: "", it.poster ?: "", "search")
                    )
                } else {
                    navigator.navigate(
                        TvShowDetailScreenDestination(it.imdb_id ?: "", it.poster ?: "", "search")
                    )
                }
            },
            // More of a media section: the argument is its box type.
            onPageSelected = { navigator.navigate(SearchMoreMediaScreenDestination(it, model.keyword)) },
            // Tapping the search field.
            onEmptyAction = { keyboardController?.show() },
            onImageLabelClick = { model.onTagSearch(it.enName, it.displayName) },
            onImageLabelSelected = { model.onTagSearch(it.enName, it.displayName) }
        )
    }
}
