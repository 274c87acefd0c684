package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.ChannelUserListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchArticleListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchMoreMediaScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.activity.ArticleDetailActivity2
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.dialog.ArticleNoPermissionDialog
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment

// Search screen: wires the view model's state and actions into MainContent inside a loading dialog container.
@Composable
fun SearchScreenContent(
    model: SearchViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {
    // These flows are only collected while the screen is at least STARTED.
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
            // The shared file list is replaced by a one-element list holding just this
            // file before it is opened. postValue delivers it to observers later on the
            // main thread.
            FileListLiveData.get().postValue(ArrayList(arrayListOf(it)))
            // Opening needs the activity's fragment manager, so nothing opens when the
            // context does not resolve to an activity.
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
    LoadingDialogContainer(
        loading = model.loading, onDismiss = { model.loading = false }) {

        // Picking a record or suggestion hides the keyboard and clears focus before searching.
        // Back clears the keyword before leaving.
        MainContent(
            state = uiState,
            s2 = keyword,
            onQueryChange = { model.onSearchKeywordChanged(it) },
            onSearch = { model.onSearchTriggered(it) },
            onBack = {
                model.onSearchKeywordChanged("")
                if (!navigator.navigateUp()) {
                    // navigateUp returns false when this screen has nothing to go back to in the
                    // nav graph, so the hosting activity is finished instead; if the context
                    // resolves to no activity, back does nothing.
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
                    // An article opens directly only if the subscription level (0 when there is no
                    // subscribe_info) is at least the article level, or the article is the user's
                    // own. For example, with no subscription and article level 1, 0 >= 1 fails, so
                    // detail is fetched to fill the no-permission dialog instead.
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
