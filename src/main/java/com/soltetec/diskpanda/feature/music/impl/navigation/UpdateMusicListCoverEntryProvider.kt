/*
 * Registers the navigation entry for the music list cover page and builds its content. For each
 * key, the entry gets a view model scoped to the key's from and id values and listens for a cover
 * result sent back from another screen. It then shows the screen with back navigation and the
 * picker callbacks passed through. The picker callback and the cover slot come from the caller, so
 * this code only wires them together.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.result.ResultEffect
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverChooseResult
import com.soltetec.diskpanda.feature.music.api.navigation.UpdateMusicListCoverNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.UpdateMusicListCoverNavResult
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverAction
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverScreen
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverViewModel
import compose.EntryScope

@Composable
internal fun coverEntryContent(
    navigator: Navigator,
    onOpenPhotosPickerForCover: () -> Unit,
    coverContent: @Composable (Boolean, (UpdateMusicListCoverChooseResult) -> Unit, () -> Unit) -> Unit,
    key: UpdateMusicListCoverNavKey,
) {
    // The store key combines from and id, so keys with the same pair share one view model and
    // different pairs get separate ones. The callback builds the view model through the factory.
    val viewModel = hiltViewModel<UpdateMusicListCoverViewModel, UpdateMusicListCoverViewModel.Factory>(
        key = "update_music_list_cover_${key.from}_${key.id}",
        creationCallback = { factory -> provideCoverViewModel(key, factory) },
    )
    // Applies the cover picked on another screen to this page's view model
    ResultEffect(
        UpdateMusicListCoverNavResult::class.toString(),
        androidx.navigation3.runtime.result.LocalResultEventBus.current,
    ) { navResult: UpdateMusicListCoverNavResult ->
        when (navResult) {
            is UpdateMusicListCoverNavResult.CoverSelected -> {
                // Each result delivered on this bus key is forwarded as a ChooseCover action,
                // which is the only way the picked cover reaches the page.
                viewModel.onAction(UpdateMusicListCoverAction.ChooseCover(navResult.result))
            }
        }
    }
    // goBack is passed as a function reference, so a back press on the screen leaves this entry
    // through the shared navigator.
    UpdateMusicListCoverScreen(
        viewModel = viewModel,
        onBack = navigator::goBack,
        onOpenPhotosPickerForCover = onOpenPhotosPickerForCover,
        coverContent = coverContent,
    )
}

private fun provideCoverViewModel(
    key: UpdateMusicListCoverNavKey,
    factory: UpdateMusicListCoverViewModel.Factory,
): UpdateMusicListCoverViewModel {
    // Passes from and then id, in that order, to the factory.
    return factory.create(key.from, key.id)
}

internal fun EntryScope.updateMusicListCoverEntry(
    navigator: Navigator,
    onOpenPhotosPickerForCover: () -> Unit,
    coverContent: @Composable (Boolean, (UpdateMusicListCoverChooseResult) -> Unit, () -> Unit) -> Unit,
) {
    // Entries are keyed by the nav key's toString and carry an empty metadata map. Each key
    // instance runs coverEntryContent with the same navigator and callbacks.
    addEntryProvider(
        UpdateMusicListCoverNavKey::class,
        { it.toString() },
        { emptyMap<String, Any>() },
    ) { key: UpdateMusicListCoverNavKey ->
        coverEntryContent(
            navigator = navigator,
            onOpenPhotosPickerForCover = onOpenPhotosPickerForCover,
            coverContent = coverContent,
            key = key,
        )
    }
}
