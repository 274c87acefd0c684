/*
 * Maps a FullReplyNavKey entry to the reply screen, with back navigation going to the navigator.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.fullreply

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.navigation.FullReplyNavKey

fun EntryProviderScope<NavKey>.fullReplyEntry(navigator: Navigator) {
    // Keying the view model by fid and id gives each distinct pair its own instance, created from
    // the whole key.
    entry<FullReplyNavKey> { key ->
        val viewModel = hiltViewModel<FullReplyViewModel, FullReplyViewModel.Factory>(
            key = "full_reply_${key.fid}_${key.id}",
        ) { factory ->
            factory.create(key)
        }
        FullReplyScreen(viewModel, navigator::goBack)
    }
}
