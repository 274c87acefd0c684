/*
 * Builds a search screen from three stacked parts: a search bar, a filter chip row and a results
 * list, all wired to SearchViewModel. The typed keyword is kept in local state and passed to the
 * model on every change. Submitting hides the keyboard, clears focus and hands the keyword to the
 * model. Result clicks branch by kind: music files open the player destination, other files go
 * through FileOpenUtils, and media items open a movie or TV detail screen. SearchFilterTabs keeps
 * its own selected chip and reports each choice as a SearchType through a callback.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.compose.ui.book.BookList
import com.soltetec.diskpanda.compose.ui.channel.ArticleItem
import com.soltetec.diskpanda.compose.ui.channel.getViewPermission
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.SearchImageLabel
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.ui.main.file.SearchFileListItem
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.getUsefulFid
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchMoreMediaScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.model.ArticleSearchResult
import com.soltetec.diskpanda.compose.model.BaseSearchResult
import com.soltetec.diskpanda.compose.model.BookSearchResult
import com.soltetec.diskpanda.compose.model.MediaSearchResult
import com.soltetec.diskpanda.compose.model.SearchResultType
import com.soltetec.diskpanda.compose.model.UserSearchResult
import com.soltetec.diskpanda.compose.ui.main.home.HomeBookFiles
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.key
import androidx.compose.ui.text.style.TextAlign
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.ui.common.composables.SearchFileTextField
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.util.SearchFileSharedElementKey
import androidx.compose.foundation.lazy.grid.GridCells
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.ui.main.home.HomeMediaFile
import com.soltetec.diskpanda.compose.ui.main.home.HomeMediaFileItem

// An older SearchScreenContent and its filter tabs, written against an earlier SearchViewModel
// (loadingState, suggestionList, fileList ...); SearchScreen.3.kt holds the one in use.
@Composable
private fun SearchScreenContent(
    model: SearchViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
){
    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current
    // Remembered so the same FocusRequester instance survives recomposition and stays attached to
    // the SearchBar.
    val focusRequester = remember { FocusRequester() }
    // Local copy of the typed text that drives the bar and decides whether the filter tabs show;
    // navigation to more media uses model.keyword instead.
    var keyword by remember { mutableStateOf("") }
    val focusManger = LocalFocusManager.current

    // When the screen was started from an activity, back finishes that activity (nothing happens
    // if getActivity returns null); otherwise it pops the navigation back stack.
    val clickBack: () -> Unit = {
        if (model.navArgs.fromActivity) {
            context.getActivity()?.finish()
        } else {
            navigator.popBackStack()
        }
    }
    // Shared by the bar's done action and the list's onSearchKeywordSubmit, so both paths hide the
    // keyboard and force focus off the field before the model searches.
    val onKeywordSubmit: (String) -> Unit = {
        if(keyboard != null) keyboard.hide()
        focusManger.clearFocus(true)
        model.setSearchKeyword(it)
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Each keystroke updates both the local keyword and the model, so the model sees partial
        // input before any submit.
        SearchBar(
            keyword = keyword,
            onKeywordChange = {
                keyword = it
                model.onKeywordChange(it) },
            onBackClick = clickBack,
            focusRequester = focusRequester,
            onSearchDone = {
                onKeywordSubmit(it)
            },

            )
        // The tabs appear only once the keyword is non-empty; clearing the field hides them again.
        SearchFilterTabs(
            onSearchTypeClick = { model.searchTypeClick(it) },
            show = keyword.isNotEmpty()
        )
        // The first five arguments are positional and must match FlipFilesList's parameter order.
        FlipFilesList(
            model.loadingState,
            keyword,
            model.suggestionList,
            model.fileList,
            model.departments,
            history = model.historyList,
            topResultList = model.topResultList,
            searchFolderClear = { model.clearSearchFolder() },
            searchHistoryDel = { model.deleteSearchHistory(it) },
            suggestionClick = {
                keyboard?.hide()
                focusManger.clearFocus(true)
                model.suggestionClick(it)
            },
            onFilePreviewClick = { file ->
                model.getFileInfo(file.fid) { info ->
                    if (CommonUtils.isMusicFile(file.file_name)) {
                        // Music files are handed to the player with their parent share fid and
                        // uid; when the file has no parent share info, both become empty strings.
                        navigator.navigate(
                            MusicPlayBottomScreenDestination(
                                MusicFiles.FileDirList(
                                    file,
                                    parentId = file.parent_id,
                                    shareFid = info.parentShareFileInfo?.getUsefulFid() ?: "",
                                    shareUid = info.parentShareFileInfo?.getUsefulUid() ?: "",
                                )
                            )
                        )
                    } else {
                        // Non-music files read their share context from the file info fetched just
                        // above, so opening waits for getFileInfo to call back.
                        val parentShareFileInfo = info.parentShareFileInfo
                        // A one-item list holding only the clicked file is posted to
                        // FileListLiveData before the file is opened.
                        FileListLiveData.get().postValue(ArrayList(arrayListOf(file)))
                        val activity = context.getActivity()
                        if (activity != null) {
                            // Missing share info opens the file with null fid and uid and with
                            // is_shared and read_only set to 0. The file is not opened at all when
                            // no activity can be found.
                            FileOpenUtils.openFile(
                                context,
                                file,
                                parentShareFileInfo?.getUsefulFid(),
                                parentShareFileInfo?.getUsefulUid(),
                                parentShareFileInfo?.is_shared ?: 0,
                                parentShareFileInfo?.read_only ?: 0,
                                activity.supportFragmentManager
                            )
                        }
                    }
                }
            },
            onFileMoreClick = { file ->
                val activity = context.getActivity()
                if (activity != null) {
                    // The more-actions dialog needs an activity's fragment manager; without one
                    // the click does nothing.
                    FileMoreActionFragment.newInstance(file)
                        .show(activity.supportFragmentManager, "FileMoreActionFragment")
                }
            },
            onMediaClick = {
                if (it.type == 1) {
                    // A type of 1 opens movie details; every other type value opens TV show
                    // details. A null imdb_id or poster is passed as an empty string, and "search"
                    // is sent as the third argument.
                    navigator.navigate(
                        MovieDetailScreenDestination(it.imdb_id ?: "", it.poster ?: "", "search")
                    )
                } else {
                    navigator.navigate(
                        TvShowDetailScreenDestination(it.imdb_id ?: "", it.poster ?: "", "search")
                    )
                }
            },
            onMediaMoreClick = {
                navigator.navigate(SearchMoreMediaScreenDestination(it, model.keyword))
            },
            onShowKeyboard = { keyboard?.show() },
            onImageLabelClick = { model.onTagSearch(it.enName, it.displayName) },
            onMusicLabelClick = { model.onMusicTagSearch(it.enName, it.displayName) },
            onSearchKeywordSubmit = onKeywordSubmit
        )
    }
    // System back goes through the same clickBack as the bar's back button, so both finish the
    // activity or pop the stack in the same way.
    BackHandler{
        clickBack()
    }

}

/**
 * Shows two filter chips with a single selection and reports the chosen search type. The selection
 * lives only here, so it changes only when one of these chips is clicked.
 */
@Stable
@Composable
fun SearchFilterTabs(
    modifier: Modifier = Modifier,
    onSearchTypeClick: (SearchType) -> Unit,
    show:Boolean,
    ) {
    // The order of these labels matters: index 0 maps to NORMAL_SEARCH and index 1 maps to
    // IMAGE_SEARCH in the click handler below.
    val tabs = listOf("Filename", "Search by label")
    // Starts on the first chip. Because this remember runs before the show check, the selection is
    // kept while the row is hidden and is restored when it shows again.
    var selectedIndex by remember { mutableStateOf(0) }
    // When show is false, no chips are composed, so the caller cannot receive any type change.
    if(show) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // For example, tapping the second chip sets selectedIndex to 1, marks only that chip
            // as selected and reports IMAGE_SEARCH.
            tabs.forEachIndexed { index, title ->
                FilterChip(
                    selected = selectedIndex == index,
                    onClick = {
                        selectedIndex = index
                        if (index == 0) {
                            onSearchTypeClick(SearchType.NORMAL_SEARCH)
                        } else {
                            onSearchTypeClick(SearchType.IMAGE_SEARCH)
                        }
                    },
                    label = { BodyText(title) },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = MaterialTheme.colorScheme.primary,
                        selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
                    ),
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
        }
    }
}
