/*
 * Registers the screen entry for ChannelProfileNavKey: it builds a ChannelProfileViewModel from
 * the key, wraps navigator calls and host-supplied callbacks into remembered lambdas, and passes
 * all of them to ChannelProfileScreen. Any callback that needs an Activity first resolves a
 * FragmentActivity through getActivity, which walks the ContextWrapper chain; if none is found,
 * the click does nothing. Subscription state is read from viewModel.uiState when the click
 * happens, not when the screen is composed. Results from the cover picker come back through the
 * result event bus and are applied with updateChannelBg.
 */
@file:JvmName("ChannelProfileEntryProviderKt")
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEffect
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubPlanDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileUserDto
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.SubCoverSelectedResult
import com.soltetec.diskpanda.feature.channel.api.navigation.articleDetailNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.channelRenewNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.chatNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.navigateSubCover
import com.soltetec.diskpanda.feature.channel.api.navigation.publishArticleNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.rankingArticleNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.searchArticleDialogNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.toJoinChannelNavKey

/**
 * Each host hook takes a FragmentActivity so it can show its dialog or menu. Hooks that change
 * channel data also get a completion lambda, and that lambda is wired to a ViewModel method.
 */
fun compose.EntryScope.channelProfileEntry(
    navigator: Navigator,
    onNoPermissionClick: (ChannelProfileUserDto, String, String, Int, Int) -> Unit,
    onEditChannelName: (FragmentActivity, String, (String) -> Unit) -> Unit,
    onEditChannelDesc: (FragmentActivity, String, () -> Unit) -> Unit,
    onFollowNoticeMenu: (FragmentActivity, Int, View, (Boolean) -> Unit, () -> Unit) -> Unit,
    onManagerHint: (FragmentActivity) -> Unit,
    onChannelMoreHint: (FragmentActivity) -> Unit,
    onPlanQuit: (FragmentActivity, () -> Unit) -> Unit,
    onPlanRejoin: (FragmentActivity, () -> Unit) -> Unit,
    onShareFileClick: (FragmentActivity, LifecycleOwner, SearchArticleShareLinkItem, ChannelProfileViewModel) -> Unit,
    onPreviewFileClick: (FragmentActivity, ChannelProfileViewModel, SearchArticleShareLinkItem, List<SearchArticleShareLinkItem>) -> Unit,
    onShareChannelClick: (FragmentActivity, String) -> Unit,
    onShowShortMessage: (FragmentActivity, String) -> Unit,
    onArticleActionClick: (FragmentActivity, ChannelProfileArticleItem, () -> Unit) -> Unit,
) {
    // The ViewModel is created through its assisted Factory with the current key, so each
    // ChannelProfileNavKey gets a ViewModel built from its own arguments.
    entry<ChannelProfileNavKey> { key ->
        // 通过 Factory 以导航 key 创建 ViewModel
        val viewModel = hiltViewModel<ChannelProfileViewModel, ChannelProfileViewModel.Factory>(
            creationCallback = { factory -> factory.create(key) }
        )

        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // ResultEffect subscribes to this bus for SubCoverSelectedResult. Each imageUrl that
        // arrives is passed straight to updateChannelBg.
        val subCoverSelectedResultBus = LocalResultEventBus.current

        // 监听 SubCoverSelectedResult 结果（封面选择完成后更新频道背景）
        ResultEffect<SubCoverSelectedResult>(subCoverSelectedResultBus) { result ->
            viewModel.updateChannelBg(result.imageUrl)
        }

        // ---- 导航 ----
        val goBackAction: () -> Unit = remember(navigator) { { navigator.goBack() } }

        // The keyless remember keeps one instance for the life of this entry. The lambda ignores
        // its string argument.
        val refreshAction: (String) -> Unit =
            remember { { _: String -> } }

        // Keying remember on navigator recreates these lambdas only when the navigator changes.
        // ChannelProfileScreen therefore gets stable references across recompositions.
        val openArticleDetail: (String, String, Boolean) -> Unit = remember(navigator) {
            { articleId: String, bgUrl: String, flag: Boolean ->
                navigator.navigate(articleDetailNavKey(articleId, bgUrl, flag))
            }
        }
        // The destination key is built by an extension on the channel user, with joinType passed
        // through unchanged.
        val showJoin: (ChannelProfileUserDto, Int) -> Unit = remember(navigator) {
            { channelUser: ChannelProfileUserDto, joinType: Int ->
                navigator.navigate(channelUser.toJoinChannelNavKey(joinType))
            }
        }
        val renewal: (String, ChannelProfileSubPlanDto, Int, Boolean) -> Unit = remember(navigator) {
            { channelName: String, pkg: ChannelProfileSubPlanDto, type: Int, flag: Boolean ->
                navigator.navigate(channelRenewNavKey(channelName, pkg, type, flag))
            }
        }
        val openRanking: (String, Int, String, String) -> Unit = remember(navigator) {
            { uid: String, rankType: Int, channelName: String, avatar: String ->
                navigator.navigate(rankingArticleNavKey(uid, rankType, channelName, avatar))
            }
        }
        val goToChat: (String, String) -> Unit = remember(navigator) {
            { uid: String, username: String -> navigator.navigate(chatNavKey(uid, username)) }
        }
        val openPublishArticle: () -> Unit = remember(navigator) {
            { navigator.navigate(publishArticleNavKey()) }
        }
        val goToSearchArticle: (Int, ChannelProfileUserDto) -> Unit = remember(navigator) {
            { searchType: Int, channelUser: ChannelProfileUserDto ->
                navigator.navigate(searchArticleDialogNavKey(searchType, channelUser))
            }
        }

        // ---- 需要 Activity 的操作 ----
        val shareNavigation: (SearchArticleShareLinkItem) -> Unit =
            remember(context, onShareFileClick, lifecycleOwner, viewModel) {
                { link: SearchArticleShareLinkItem ->
                    context.getActivity()?.let { activity ->
                        onShareFileClick(activity, lifecycleOwner, link, viewModel)
                    }
                    // Ending on Unit makes the lambda's value Unit whether or not an activity was
                    // found.
                    Unit
                }
            }
        // viewModel is a remember key because it is handed to the preview hook along with the
        // selected link and the full link list.
        val shareLinkNavigation: (SearchArticleShareLinkItem, List<SearchArticleShareLinkItem>) -> Unit =
            remember(context, onPreviewFileClick, viewModel) {
                { link: SearchArticleShareLinkItem, links: List<SearchArticleShareLinkItem> ->
                    context.getActivity()?.let { activity ->
                        onPreviewFileClick(activity, viewModel, link, links)
                    }
                    Unit
                }
            }
        // If the context chain contains no FragmentActivity, the share request is dropped without
        // notice.
        val shareChannelNavigation: (String) -> Unit = remember(context, onShareChannelClick) {
            { channelId: String ->
                context.getActivity()?.let { activity ->
                    onShareChannelClick(activity, channelId)
                }
                Unit
            }
        }
        // The picked cover does not come back through this lambda; it arrives through the
        // ResultEffect above.
        val goToSubCover: () -> Unit = remember(navigator) { { navigator.navigateSubCover() } }
        // Forwards all five arguments unchanged, and is recreated only when onNoPermissionClick
        // changes.
        val noPermission: (ChannelProfileUserDto, String, String, Int, Int) -> Unit =
            remember(onNoPermissionClick) {
                { channelUser: ChannelProfileUserDto, title: String, timeLabel: String, type: Int, level: Int ->
                    onNoPermissionClick(channelUser, title, timeLabel, type, level)
                }
            }
        // subscribeInfo is read at click time, so the choice reflects the latest state. If follow
        // is 1, the notice menu opens with the current followNotice value; any other value, for
        // example 0, calls followChannel directly.
        val follow: (View) -> Unit = remember(context, viewModel, onFollowNoticeMenu) {
            { atView: View ->
                context.getActivity()?.let { activity ->
                    val subscribeInfo = viewModel.uiState.subscribeInfo
                    // While subscribeInfo is still null, a follow click is ignored.
                    if (subscribeInfo != null) {
                        // 已关注时弹出通知菜单，否则直接关注
                        if (subscribeInfo.follow == 1) {
                            // Method references send the menu's Boolean choice to
                            // updateFollowNotice and its unfollow choice to cancelFollow.
                            onFollowNoticeMenu(
                                activity,
                                subscribeInfo.followNotice,
                                atView,
                                viewModel::updateFollowNotice,
                                viewModel::cancelFollow,
                            )
                        } else {
                            viewModel.followChannel()
                        }
                    }
                }
                Unit
            }
        }
        val cancelFollow: () -> Unit = remember(viewModel) {
            {
                // Unlike the other actions, this one needs no Activity and calls the ViewModel
                // directly.
                viewModel.cancelFollow()
                Unit
            }
        }

        // ---- 频道信息编辑 ----
        val editChannelName: (String) -> Unit = remember(context, onEditChannelName, viewModel) {
            { currentName: String ->
                onEditChannelName(context, onEditChannelName, viewModel, currentName)
            }
        }
        // Calls the top-level editChannelDesc helper with the host hook and the ViewModel, so the
        // helper does the activity lookup.
        val editChannelDesc: (String) -> Unit = remember(context, onEditChannelDesc, viewModel) {
            { currentDesc: String ->
                editChannelDesc(context, onEditChannelDesc, viewModel, currentDesc)
            }
        }
        val managerHint: () -> Unit = remember(context, onManagerHint) {
            {
                // The hint hooks only receive the activity; they get no callback into the
                // ViewModel.
                context.getActivity()?.let { activity ->
                    onManagerHint(activity)
                }
                Unit
            }
        }
        val channelMoreHint: () -> Unit = remember(context, onChannelMoreHint) {
            {
                // The activity lookup is repeated on each click because context is captured by
                // remember and may be a wrapper.
                context.getActivity()?.let { activity ->
                    onChannelMoreHint(activity)
                }
                Unit
            }
        }

        // ---- 订阅计划 ----
        val quit: () -> Unit = remember(context, onPlanQuit, viewModel) {
            {
                // The host hook confirms the quit, then runs the lambda, which calls
                // cancelSubscribe with an empty completion.
                context.getActivity()?.let { activity ->
                    onPlanQuit(activity) { viewModel.cancelSubscribe {} }
                }
                Unit
            }
        }
        val rejoin: () -> Unit = remember(context, onPlanRejoin, viewModel, onShowShortMessage) {
            {
                context.getActivity()?.let { activity ->
                    onPlanRejoin(activity) {
                        // rejoinChannel gets an empty first lambda and a second lambda that
                        // receives a message string. That message is formatted into
                        // channel_profile_join_failed_s and shown through onShowShortMessage on
                        // the same activity.
                        viewModel.rejoinChannel({}) { message: String ->
                            onShowShortMessage(
                                activity,
                                activity.getString(R.string.channel_profile_join_failed_s, message),
                            )
                        }
                    }
                }
                Unit
            }
        }

        // ---- ChannelArticleItem 操作菜单 ----
        val onArticleActionsClick: (ChannelProfileArticleItem, () -> Unit) -> Unit =
            remember(context, onArticleActionClick) {
                { item: ChannelProfileArticleItem, onArticlesRefresh: () -> Unit ->
                    context.getActivity()?.let { activity ->
                        onArticleActionClick(activity, item, onArticlesRefresh)
                    }
                    Unit
                }
            }

        // Every argument is positional. Several have the same type, such as the () -> Unit actions
        // goBackAction, openPublishArticle and goToSubCover, so a swapped order would still
        // compile but wire the wrong action.
        ChannelProfileScreen(
            viewModel,
            goBackAction,
            refreshAction,
            openArticleDetail,
            showJoin,
            renewal,
            openRanking,
            goToChat,
            openPublishArticle,
            goToSearchArticle,
            shareNavigation,
            shareLinkNavigation,
            shareChannelNavigation,
            goToSubCover,
            noPermission,
            follow,
            cancelFollow,
            editChannelName,
            editChannelDesc,
            managerHint,
            channelMoreHint,
            quit,
            rejoin,
            onArticleActionsClick,
        )
    }
}

/**
 * Compose's LocalContext can be a wrapper, such as a themed wrapper, around the activity. This
 * loop steps through baseContext until it reaches a FragmentActivity.
 */
private fun Context.getActivity(): FragmentActivity? {
    var ctx: Context = this
    // The walk stops at the first context that is not a ContextWrapper and returns null. An
    // Application, whose base is not a FragmentActivity, therefore yields null.
    while (ctx is ContextWrapper) {
        if (ctx is FragmentActivity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

/**
 * The host dialog gets viewModel::updateChannelName as its callback, so the edited name string
 * goes straight into the ViewModel.
 */
internal fun onEditChannelName(
    context: Context,
    onEditChannelName: (FragmentActivity, String, (String) -> Unit) -> Unit,
    viewModel: ChannelProfileViewModel,
    currentName: String,
) {
    context.getActivity()?.let { activity ->
        onEditChannelName(activity, currentName, viewModel::updateChannelName)
    }
}

/**
 * The completion passed here takes no arguments. After an edit, the ViewModel runs refreshHeader
 * rather than receiving the new description text.
 */
internal fun editChannelDesc(
    context: Context,
    onEditChannelDesc: (FragmentActivity, String, () -> Unit) -> Unit,
    viewModel: ChannelProfileViewModel,
    currentDesc: String,
) {
    context.getActivity()?.let { activity ->
        onEditChannelDesc(activity, currentDesc, viewModel::refreshHeader)
    }
}
