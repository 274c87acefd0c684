/*
 * Hosts the channel tab screen inside a navigation3 entry. ChannelTabRoute gets a Hilt
 * ChannelViewModel and the hosting FragmentActivity. It turns navigator calls into remembered
 * callbacks for profiles, joining channels and article details, then hands them with the caller's
 * file callbacks to ChannelScreen. The share and preview callbacks need the activity and do
 * nothing when none is found. channelStandaloneEntry registers the route for
 * ChannelStandaloneNavKey in standalone mode.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileUserDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelStandaloneNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.articleDetailNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.toJoinChannelNavKey

// Walks the ContextWrapper chain up to the hosting FragmentActivity, if any.
private fun Context.getActivity(): FragmentActivity? {
    var context: Context = this
    while (true) {
        // The loop stops at the first context that is not a wrapper, so an application or other
        // plain context yields null instead of looping forever.
        if (context is FragmentActivity) return context
        if (context !is ContextWrapper) return null
        context = context.baseContext
    }
}

@Composable
fun ChannelTabRoute(
    navigator: Navigator,
    isStandalone: Boolean,
    onFollowingClick: () -> Unit,
    onFollowerClick: () -> Unit,
    onShareFileClick: (FragmentActivity, SearchArticleShareLinkItem, ChannelViewModel) -> Unit,
    onPreviewFileClick: (FragmentActivity, SearchArticleShareLinkItem, List<SearchArticleShareLinkItem>, ChannelViewModel) -> Unit,
    onArticleNoPermissionClick: (Navigator, ChannelViewModel, ChannelTabArticleDto) -> Unit,
    filePlaceholderRes: (String) -> Int,
    isVideoFile: (String?) -> Boolean,
    isPicFile: (String?) -> Boolean,
) {
    val context = LocalContext.current
    // The view model comes from the current ViewModelStoreOwner, so the same instance reaches
    // every callback built below.
    val viewModel: ChannelViewModel = hiltViewModel()
    val activity = context.getActivity()
    // Each navigation lambda is remembered with navigator as its key, so it stays the same
    // instance across recompositions until the navigator changes.
    val onBack = remember(navigator) { navigator::goBack }
    val onUserClick: (String) -> Unit = remember(navigator) { { uid -> navigator.navigate(ChannelProfileNavKey(uid)) } }
    val onJoinChannelClick: (ChannelProfileUserDto, Int) -> Unit = remember(navigator) {
        { userItem, index -> navigator.navigate(userItem.toJoinChannelNavKey(index)) }
    }
    val onArticleClick: (String, String, Boolean) -> Unit = remember(navigator) {
        { articleId, bgUrl, isOpen ->
            navigator.navigate(articleDetailNavKey(articleId, bgUrl, isOpen))
        }
    }
    // This one is also keyed on the outer callback and the view model, so a changed one rebuilds
    // the wrapper instead of calling a stale capture.
    val onArticleNoPermission: (ChannelTabArticleDto) -> Unit = remember(onArticleNoPermissionClick, navigator, viewModel) {
        { article -> onArticleNoPermissionClick(navigator, viewModel, article) }
    }
    // The arguments are positional, so their order must follow ChannelScreen's parameter list.
    ChannelScreen(
        onBack,
        isStandalone,
        viewModel,
        onFollowingClick,
        onFollowerClick,
        onUserClick,
        onJoinChannelClick,
        onArticleClick,
        onArticleNoPermission,
        remember(activity, onShareFileClick, viewModel) {
            { item: SearchArticleShareLinkItem ->
                activity?.let { act -> onShareFileClick(act, item, viewModel) }
                // The explicit Unit makes the lambda return Unit whether or not an activity
                // exists; without an activity the share tap is dropped.
                Unit
            }
        },
        remember(activity, onPreviewFileClick, viewModel) {
            { current: SearchArticleShareLinkItem, items: List<SearchArticleShareLinkItem> ->
                activity?.let { act -> onPreviewFileClick(act, current, items, viewModel) }
                // Preview follows the same rule and passes both the tapped item and the list given
                // with it.
                Unit
            }
        },
        filePlaceholderRes,
        isVideoFile,
        isPicFile,
    )
}
/**
 * Registers the shared channel route under ChannelStandaloneNavKey and forwards every callback
 * unchanged; the key's contents are not read.
 */
fun EntryProviderScope<NavKey>.channelStandaloneEntry(
    navigator: Navigator,
    onFollowingClick: () -> Unit,
    onFollowerClick: () -> Unit,
    onShareFileClick: (FragmentActivity, SearchArticleShareLinkItem, ChannelViewModel) -> Unit,
    onPreviewFileClick: (FragmentActivity, SearchArticleShareLinkItem, List<SearchArticleShareLinkItem>, ChannelViewModel) -> Unit,
    onArticleNoPermissionClick: (Navigator, ChannelViewModel, ChannelTabArticleDto) -> Unit,
    filePlaceholderRes: (String) -> Int,
    isVideoFile: (String?) -> Boolean,
    isPicFile: (String?) -> Boolean,
) {
    entry<ChannelStandaloneNavKey> {
        // The true argument selects standalone mode for the shared route.
        ChannelTabRoute(
            navigator,
            true,
            onFollowingClick,
            onFollowerClick,
            onShareFileClick,
            onPreviewFileClick,
            onArticleNoPermissionClick,
            filePlaceholderRes,
            isVideoFile,
            isPicFile
        )
    }
}
