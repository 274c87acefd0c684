package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.ChannelDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChannelUserListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchArticleListScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.activity.ArticleDetailActivity2
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.dialog.ArticleNoPermissionDialog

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
    LoadingDialogContainer(
        loading = model.loading, dismissUp = { model.loading = false }) {

        // Picking a record or suggestion hides the keyboard and clears focus before searching.
        // Back clears the keyword before leaving.
        MainContent(
            uiState = uiState,
            keyword = keyword,
            onSearchKeywordChanged = { model.onSearchKeywordChanged(it) },
            onSearchTriggered = { model.onSearchTriggered(it) },
            onBackClick = {
                model.onSearchKeywordChanged("")
                if (!navigator.navigateUp()) {
                    // navigateUp returns false when this screen has nothing to go back to in the
                    // nav graph, so the hosting activity is finished instead; if the context
                    // resolves to no activity, back does nothing.
                    context.getActivity()?.finish()
                }
            },
            onClearKeyword = { model.onSearchKeywordChanged("") },
            onRecordItemLongClick = { model.deleteRecord(it) },
            onRecordItemClick = {
                keyboardController?.hide()
                focusManager.clearFocus(true)
                model.onSearchTriggered(it)
            },
            onTabSelected = { model.onTabSelected(it) },
            onSuggestionClick = {
                keyboardController?.hide()
                focusManager.clearFocus(true)
                model.onSearchTriggered(it)
            },
            onFollowUserClick = {
                if (it.uid != UserDataHelper.getInstance().oriUid) {
                    // Following is skipped when the user's uid equals the current account's
                    // oriUid, so the user never follows themselves.
                    model.followChannelUser(it.uid.orEmpty())
                }
            },
            onUnFollowUserClick = { unFollowChannelUser(context, it) },
            onFollowUserItemClick = {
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
                                articleTitle = article.title ?: "",
                                articlePublishTime = article.last_time,
                                userSubscribeLevel = article.subscribe_info?.level ?: 0,
                                articleLevel = article.level
                            )
                        ))
                    }
                } else {
                    ArticleDetailActivity2.start(context, article.id.orEmpty(), "")
                }
            },
            onChannelUserCardClick = {
                navigator.navigate(ChannelUserListScreenDestination(model.keyword))
            },
            onArticleCardClick = {
                navigator.navigate(SearchArticleListScreenDestination(model.keyword))
            },
            onFootPrintClick = {
                model.getFileInfo(it.fid)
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
            },
            onChannelClick = { navigator.navigate(ChannelDetailScreenDestination(channelSummary = it)) },
            onRelatedKeywordClick = {
                navigator.navigate(ChannelUserListScreenDestination(it))
                model.onSearchKeywordChanged(it)
            },
            onHideKeyboard = { keyboardController?.hide() },
            onClearAllRecord = { model.clearAllHistoryRecord() },
            onUnFollowClick = { model.unFollowChannelUser(it.uid.orEmpty()) }
        )
    }
}
