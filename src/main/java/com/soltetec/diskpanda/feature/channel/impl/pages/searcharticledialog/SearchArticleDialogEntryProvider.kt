/*
 * Registers the navigation entry for the search-article dialog. The entry builds a view model from
 * its nav key and renders the dialog screen with its click callbacks. Back and article clicks go
 * through the navigator. Join, action, share and preview clicks are handed to the caller's lambdas
 * along with the hosting FragmentActivity; when no activity can be found, those clicks do nothing.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog

import android.content.Context
import android.content.ContextWrapper

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel

import compose.EntryScope

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem
import com.soltetec.diskpanda.feature.channel.api.navigation.SearchArticleDialogNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.articleDetailNavKey

/**
 * The four activity-based lambdas let the caller run work that needs a FragmentActivity.
 */
fun EntryScope.searchArticleDialogEntry(
    navigator: Navigator,
    onJoinChannelForArticle: (FragmentActivity, SearchArticleDialogNavKey, SearchArticleItem) -> Unit,
    onArticleActionClick: (FragmentActivity, SearchArticleItem) -> Unit,
    onShareFileClick: (FragmentActivity, SearchArticleShareLinkItem) -> Unit,
    onPreviewFileClick: (FragmentActivity, SearchArticleShareLinkItem) -> Unit,
) = entry<SearchArticleDialogNavKey> { key ->
    val activity = LocalContext.current.getActivity()
    // The assisted factory receives this entry's key, so each dialog's view model is created for
    // the key it was opened with.
    val viewModel =
        hiltViewModel<SearchArticleDialogViewModel, SearchArticleDialogViewModel.Factory> { factory ->
            factory.create(key)
        }

    // Each callback is wrapped in remember, keyed on what it captures, so it is rebuilt only when
    // the navigator, key, activity or caller lambda changes. The article detail opens with review
    // set to false and uses the channel background from the key.
    SearchArticleDialogScreen(
        navKey = key,
        onBackClick = remember(navigator) { { navigator.goBack() } },
        onArticleClick = remember(navigator, key) {
            { item ->

                navigator.navigate(
                    articleDetailNavKey(
                        articleId = item.id,
                        bgUrl = key.channelBg,
                        review = false,
                    )
                )
            }
        },
        onJoinChannelClick = remember(activity, onJoinChannelForArticle, key) {
            { item ->
                activity?.let { activity ->
                    onJoinChannelForArticle(activity, key, item)
                }
            }
        },
        onArticleActionClick = remember(activity, onArticleActionClick) {
            { item ->
                activity?.let { activity ->
                    onArticleActionClick(activity, item)
                }
            }
        },
        onShareFileClick = remember(activity, onShareFileClick) {
            { item ->
                activity?.let { activity ->
                    onShareFileClick(activity, item)
                }
            }
        },
        onPreviewFileClick = remember(activity, onPreviewFileClick) {
            { item ->
                activity?.let { activity ->
                    onPreviewFileClick(activity, item)
                }
            }
        },
        model = viewModel,
    )
}

// Unwraps context wrappers until the hosting FragmentActivity is found.
private fun Context.getActivity(): FragmentActivity? {
    var context = this
    while (context is ContextWrapper) {
        // FragmentActivity is itself a ContextWrapper, so it must be checked before stepping to
        // baseContext.
        if (context is FragmentActivity) return context
        context = context.baseContext
    }
    // This is reached when the chain ends in a context that is not a wrapper before any
    // FragmentActivity is found.
    return null
}
