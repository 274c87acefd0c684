/*
 * Shows one artist's offline music files in a grid, where tapping a file opens the bottom player
 * screen and each item's more action opens an options dialog. MusicArtistFilesScreen gets its view
 * model through Hilt and collects the file list with lifecycle awareness. It wraps everything in a
 * loading dialog driven by the model's loading flag. ScreenContent adds the titled scaffold with
 * back navigation, and FileGridContent renders the items. The artist id is passed down unchanged
 * and only used when navigating to the player.
 */
package com.soltetec.diskpanda.compose.ui.music.artist

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.compose.ui.music.composable.MusicItem
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.toFilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.dialog.MusicFileMoreDialogFragment

@Composable
fun MusicArtistFilesScreen(
    navigator: DestinationsNavigator,
    id: Long,
) {
    val model: MusicArtistFilesViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, and each newly emitted list
    // recomposes the grid.
    val files by model.files.collectAsStateWithLifecycle()
    // The context is captured here so the more click can find the hosting activity and show the
    // dialog fragment from it.
    val context = LocalContext.current

    // Dismissing the loading dialog writes false straight into the view model's loading flag,
    // which hides the dialog without waiting for the model.
    LoadingDialogContainer(
        loading = model.loading,
        onDismiss = { model.loading = false },
    ) {
        ScreenContent(navigator, files, context, id)
    }
}

@Composable
private fun BoxScope.ScreenContent(
    navigator: DestinationsNavigator,
    files: List<OfflineMusicFile>,
    context: Context,
    id: Long,
) {
    ScaffoldDefault(
        title = stringResource(R.string.music),
        onBackClick = { navigator.navigateUp() },
    ) {
        FileGridContent(files, context, navigator, id)
    }
}

@Composable
private fun FileGridContent(
    files: List<OfflineMusicFile>,
    context: Context,
    navigator: DestinationsNavigator,
    id: Long,
) {
    // Adaptive sizing fits as many columns of at least 350dp as the width allows. For example, a
    // 768dp content area with 8dp spacing gives two columns of 380dp each.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 350.dp),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The shown name is the title unless it is null or blank, then the file name, then an
        // empty string. The track number is the list position plus one, not a stored track value.
        // Files with error equal to 1 hide the more button, and the tap handler also skips them.
        itemsIndexed(items = files) { index, file ->
            MusicItem(
                name = file.title?.takeIf { it.isNotBlank() } ?: (file.fileName ?: ""),
                shareType = FileShareType.EMPTY,
                poster = file.thumb ?: "",
                artist = file.artist ?: "",
                album = file.album ?: "",
                trackNumber = index + 1,
                hideMore = file.error == 1,
                downloadStatus = file.downloadStatus,
                moreClick = {
                    context.getActivity()?.showDialogFragment(
                        MusicFileMoreDialogFragment.newInstance(
                            fid = file.fid.toString(),
                        ),
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .debouncedClickable {
                        // Files marked as errored are not playable
                        if (file.error != 1) {
                            // The player destination receives the tapped file as a preview model,
                            // together with the artist id converted to a string.
                            navigator.navigate(
                                MusicPlayBottomScreenDestination(
                                    musicFiles = MusicFiles.MusicArtistFiles(
                                        file = file.toFilePreviewModel(),
                                        id = id.toString(),
                                    ),
                                ),
                            )
                        }
                    },
            )
        }
    }
}
