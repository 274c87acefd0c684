/*
 * Registers the navigation entries for album creation: a cover-choosing screen, plus the entries
 * that albumCreationStackEntries adds. The public extension passes the caller's picker and crop
 * lambdas through and registers the cover entry first. In the cover entry, direct selection, the
 * crop host and the My Files picker all end in deliverCover. deliverCover stores the result, sends
 * it on the result bus and then pops the screen. The photo-selection button navigates to another
 * key instead of delivering here.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.LocalResultEventBus
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumCreationStackResult
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumFileDto
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverResult
import com.soltetec.diskpanda.feature.photo.api.navigation.ChooseAlbumCoverNavKey
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoFilePickKind
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotosFileSelectNavKey
import com.soltetec.diskpanda.feature.photo.impl.pages.PhotoAlbumCoverPortsAccessViewModel
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseAlbumCoverScreen
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseAlbumCoverViewModel
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseCoverViewModel
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.albumCreationStackEntries

/**
 * The lambdas are not called here: onCreateAlbumMyFilesPick goes to albumCreationStackEntries, and
 * the other three go to the cover entry.
 */
internal fun EntryProviderScope<NavKey>.albumCreationStackEntriesWithBindings(
    navigator: Navigator,
    onCreateAlbumMyFilesPick: (Context, (List<AlbumFileDto>) -> Unit) -> Unit,
    onChooseAlbumCoverMyFilesPick: (Context, (ChooseAlbumCoverResult) -> Unit) -> Unit,
    chooseCoverCropHost: @Composable (ChooseCoverViewModel, (ChooseAlbumCoverResult) -> Unit) -> Unit,
    rememberChooseCoverLocalPicker: @Composable (ChooseCoverViewModel) -> () -> Unit,
) {
    chooseAlbumCoverStackEntry(
        navigator = navigator,
        onMyFilesPickerClick = onChooseAlbumCoverMyFilesPick,
        chooseCoverCropHost = chooseCoverCropHost,
        rememberChooseCoverLocalPicker = rememberChooseCoverLocalPicker,
    )
    albumCreationStackEntries(
        navigator,
        onCreateAlbumMyFilesPick,
    )
}

private fun EntryProviderScope<NavKey>.chooseAlbumCoverStackEntry(
    navigator: Navigator,
    onMyFilesPickerClick: (Context, (ChooseAlbumCoverResult) -> Unit) -> Unit,
    chooseCoverCropHost: @Composable (ChooseCoverViewModel, (ChooseAlbumCoverResult) -> Unit) -> Unit,
    rememberChooseCoverLocalPicker: @Composable (ChooseCoverViewModel) -> () -> Unit,
) {
    entry<ChooseAlbumCoverNavKey> { key ->
        val context = LocalContext.current
        val resultBus = LocalResultEventBus.current
        // An entry without an album falls back to "nil", so every album-less cover screen shares
        // view model keys such as "choose_cover_nil".
        val fid = key.album?.fid ?: "nil"
        val pickerResultStore = hiltViewModel<PhotoAlbumCoverPortsAccessViewModel>().albumCreationPickerResultStore
        // The key scopes this view model to one album, so cover screens for different albums keep
        // separate state; the factory gets key.album, which may be null.
        val model = hiltViewModel<ChooseAlbumCoverViewModel, ChooseAlbumCoverViewModel.Factory>(
            key = "choose_cover_$fid",
        ) { factory -> factory.create(key.album) }
        val pickerModel = hiltViewModel<ChooseCoverViewModel>(
            key = "choose_cover_picker_$fid",
        )

        // Publishes the chosen cover, reports it on the result bus and leaves the screen.
        fun deliverCover(result: ChooseAlbumCoverResult) {
            pickerResultStore.publishCover(result)
            resultBus.sendResult(
                AlbumCreationStackResult.CoverSelected(result),
                AlbumCreationStackResult.CoverSelected::class.toString(),
            )
            // This runs last, so the store and bus already hold the cover when the previous entry
            // resumes.
            navigator.goBack()
        }

        // Any cover that the crop host completes goes through deliverCover, like the screen's own
        // choices.
        chooseCoverCropHost(pickerModel, ::deliverCover)
        val onLocalPickClick = rememberChooseCoverLocalPicker(pickerModel)

        ChooseAlbumCoverScreen(
            navigator::goBack,
            ::deliverCover,
            { navigator.navigate(PhotosFileSelectNavKey(false, PhotoFilePickKind.CREATE_ALBUM_COVER)) },
            { onMyFilesPickerClick(context, ::deliverCover) },
            onLocalPickClick,
            Modifier,
            model,
        )
    }
}
