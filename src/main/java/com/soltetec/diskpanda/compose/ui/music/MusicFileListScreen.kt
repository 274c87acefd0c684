/*
 * Shows a paged list of audio files inside a tab scaffold whose first action pops the back stack.
 * Pages come from the view model's pager, are collected as lazy paging items and rendered row by
 * row through MusicFileItem. Tapping a row opens the bottom player screen with that file and the
 * screen's type string; the row's more button opens an action sheet fragment for the same file.
 */
package com.soltetec.diskpanda.compose.ui.music

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.compose.ui.music.composable.AudioFileItem
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.activity
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment

@Composable
fun MusicFileListScreen(navigator: DestinationsNavigator, type: String, title: String) {
    // hiltViewModel scopes the view model to the current navigation back stack entry, so the pager
    // survives recomposition on this screen.
    val viewModel: MusicFileListViewModel = hiltViewModel()
    // Collecting here makes the column request further pages only as rows scroll into view.
    val pager = viewModel.pager.collectAsLazyPagingItems()
    val context = LocalContext.current
    TabScaffold(
        true,
        title,
        onFirstAction = { navigator.popBackStack() }) {
        PagingLazyColumn(
            pager,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each loaded preview model is rendered with the context read once above, so row
            // lambdas do not read the composition local themselves.
            MusicFileItem(it, navigator, type, context)
        }
    }
}

@Composable
private fun MusicFileItem(
    file: FilePreviewModel,
    navigator: DestinationsNavigator,
    type: String,
    context: Context
) {
    // Missing cover, artist or album become empty strings, so the item always receives non-null
    // text.
    AudioFileItem(
        false,
        false,
        cover = file.thumb ?: "",
        // fall back to the file name when the title is missing or blank
        name = file.title?.takeIf { it.isNotBlank() } ?: file.file_name ?: "",
        artistName = file.artist ?: "",
        album = file.album ?: "",
        modifier = Modifier
            .fillMaxWidth()
            .debouncedClickable {
                navigateToMusicPlayer(navigator, file, type)
            },
        showMore = true,
        onMoreClick = {
            showFileMoreAction(context, file)
        }
    )
}

private fun navigateToMusicPlayer(
    navigator: DestinationsNavigator,
    model: FilePreviewModel,
    type: String
) {
    // The whole preview model and the type go into the destination, so the player gets the tapped
    // file itself rather than a position in the pager.
    navigator.navigate(
        MusicPlayBottomScreenDestination(
            MusicFiles.MusicHome(
                file = model,
                serviceType = type
            )
        )
    )
}

private fun showFileMoreAction(context: Context, model: FilePreviewModel) {
    // When no activity can be found from the context, nothing is shown and the tap has no effect.
    context.activity?.let { activity ->
        FileMoreActionFragment
            .newInstance(model)
            .show(activity.supportFragmentManager, "FileMoreActionFragment")
    }
}
