/*
 * Holds a Compose preview lambda that renders ImdbBindDialogContent from a fixed
 * ImdbBindDialogUiState with empty callbacks, so the dialog body can be drawn without a store or
 * ViewModel.
 */
@file:JvmName("ComposableSingletonsImdbBindDialogScreenKt")
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogUiState
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbRecentItem

internal object ComposableSingletonsImdbBindDialogScreenKt {
  // Sample content of the dialog with two recent items
  internal val dialogContentPreview: @Composable () -> Unit = {
    ImdbBindDialogContent(
        ImdbBindDialogUiState(
            true,
            true,
            listOf(
                ImdbRecentItem(imdbId = "tt1", title = "Movie A"),
                ImdbRecentItem(imdbId = "tt2", title = "Movie B"),
            ),
        ),
        { _: ImdbRecentItem -> },
        {},
        {},
    )
  }
}
