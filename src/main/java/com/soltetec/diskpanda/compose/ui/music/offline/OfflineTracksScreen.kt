/*
 * Shows offline tracks in a scaffold whose back action navigates up. The list comes from the view
 * model's files flow, and its loading flag drives LoadingDialogContainer along with a callback
 * that clears the flag. Item callbacks pass an OfflineMusicFile to private helpers that open the
 * more dialog or the player.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.compose.ui.music.composable.LazyMusicItems2
import com.soltetec.diskpanda.compose.ui.music.composable.LazyMusicItemsType
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.toFilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.dialog.MusicFileMoreDialogFragment

@Composable
fun OfflineTracksScreen(
    navigator: DestinationsNavigator
) {
    val viewModel = hiltViewModel<OfflineTracksViewModel>()
    // Collects only while the lifecycle is active and starts from the flow's current value, which
    // is an empty list until the DAO emits.
    val collectAsStateWithLifecycle = viewModel.files.collectAsStateWithLifecycle()
    val context = LocalContext.current
    ScaffoldDefault(
        title = stringResource(com.android.resources.R.string.track),
        onBackClick = { navigator.navigateUp() }
    ) {

        val loading = viewModel.loading
        LoadingDialogContainer(loading, { dismissLoading(viewModel) }) {
            // The first callback does nothing, the second opens the more dialog and the third
            // opens the player.
            LazyMusicItems2(
                LazyMusicItemsType.NORMAL,
                collectAsStateWithLifecycle.value,
                {
                },
                {
                    showMoreDialog(context, it)
                },
                {
                    navigateToPlayer(navigator, it)
                })
        }
    }
}

private fun showMoreDialog(context: Context, file: OfflineMusicFile) {
    // If no activity can be found, the safe call skips the dialog. The fid is passed to the
    // fragment as a string.
    context.getActivity()
        ?.showDialogFragment(MusicFileMoreDialogFragment.newInstance(file.fid.toString()))
}

private fun navigateToPlayer(navigator: DestinationsNavigator, file: OfflineMusicFile) {

    // The file becomes a preview model wrapped as offline music, and that is the player
    // destination's argument.
    navigator.navigate(
        MusicPlayBottomScreenDestination(
            MusicFiles.OfflineMusic(
                file.toFilePreviewModel()
            )
        )
    )
}

private fun dismissLoading(viewModel: OfflineTracksViewModel) {
    // The flag is Compose state, so the container recomposes with false.
    viewModel.loading = false
}
