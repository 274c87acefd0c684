/*
 * Registers the screen for SendReviewNavKey. It builds a SendReviewViewModel from the key through
 * its assisted Hilt factory, then shows SendReviewScreen with back navigation wired to the
 * navigator.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.sendreview

import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.navigation.SendReviewNavKey

public fun EntryProviderScope<NavKey>.sendReviewEntry(navigator: Navigator): Unit {
    entry<SendReviewNavKey> { key ->
        // One view model per reviewed file/video pair
        val cacheKey = "send_review_${key.fid}_${key.videoId}"

        // The view model is keyed by cacheKey, so entries for different fid and videoId pairs
        // never share an instance.
        val viewModel: SendReviewViewModel =
            hiltViewModel<SendReviewViewModel, SendReviewViewModel.Factory>(
                key = cacheKey,
            ) { factory ->
                factory.create(key)
            }
        SendReviewScreen(viewModel = viewModel, onBackClick = navigator::goBack, modifier = Modifier)
    }
}
