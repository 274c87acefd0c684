/*
 * Registers the entry for ChooseMusicListCoverNavKey and renders the cover chooser with a
 * ViewModel scoped to the key's id. The host's photo-picker callback and coverContent slot pass
 * through unchanged to ChooseMusicListCoverScreen. There are two ways to finish. Save publishes a
 * result that carries only the ViewModel's custom flag, and choosing a cover publishes the chosen
 * result as given. Both publish through the ViewModel before going back.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverResult
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicListCoverNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover.ChooseMusicListCoverScreen
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover.ChooseMusicListCoverViewModel

/**
 * coverContent takes a Boolean, a callback that accepts a ChooseMusicListCoverResult, and a
 * no-argument callback. How they are used is up to ChooseMusicListCoverScreen.
 */
fun EntryProviderScope<NavKey>.chooseMusicListCoverEntry(
    navigator: Navigator,
    onOpenPhotosPickerForCover: () -> Unit,
    coverContent: @Composable (Boolean, (ChooseMusicListCoverResult) -> Unit, () -> Unit) -> Unit,
) {
    entry<ChooseMusicListCoverNavKey> { key ->
        ChooseMusicListCoverContent(
            navigator = navigator,
            onOpenPhotosPickerForCover = onOpenPhotosPickerForCover,
            coverContent = coverContent,
            key = key,
        )
    }
}

@Composable
internal fun ChooseMusicListCoverContent(
    navigator: Navigator,
    onOpenPhotosPickerForCover: () -> Unit,
    coverContent: @Composable (Boolean, (ChooseMusicListCoverResult) -> Unit, () -> Unit) -> Unit,
    key: ChooseMusicListCoverNavKey,
) {
    // Only key.id goes into the ViewModel key, but the whole key goes to the factory. A later key
    // with the same id reuses the instance that was built from the first key.
    val viewModel: ChooseMusicListCoverViewModel =
        hiltViewModel<ChooseMusicListCoverViewModel, ChooseMusicListCoverViewModel.Factory>(
            key = "choosemusiclistcover_${key.id}",
        ) {
            createChooseMusicListCoverViewModel(key = key, factory = it)
        }

    ChooseMusicListCoverScreen(
        viewModel = viewModel,
        onBackClick = navigator::goBack,
        onSaveClick = {
            publishCoverStateAndGoBack(
                viewModel = viewModel,
                navigator = navigator,
            )
        },
        onChooseCover = { result ->
            publishCoverSourceAndGoBack(
                viewModel = viewModel,
                navigator = navigator,
                result = result,
            )
        },
        onOpenPhotosPickerForCover = onOpenPhotosPickerForCover,
        coverContent = coverContent,
    )
}

private fun createChooseMusicListCoverViewModel(
    key: ChooseMusicListCoverNavKey,
    factory: ChooseMusicListCoverViewModel.Factory,
): ChooseMusicListCoverViewModel = factory.create(key)

/** 只携带自定义封面标记发布结果，然后返回。 */
private fun publishCoverStateAndGoBack(
    viewModel: ChooseMusicListCoverViewModel,
    navigator: Navigator,
) {
    // Only custom is set here, so every other field of the result keeps its constructor default.
    viewModel.publishCoverResult(
        ChooseMusicListCoverResult(custom = viewModel.custom),
    )
    navigator.goBack()
}

private fun publishCoverSourceAndGoBack(
    viewModel: ChooseMusicListCoverViewModel,
    navigator: Navigator,
    result: ChooseMusicListCoverResult,
) {
    // The chosen result is forwarded unchanged before the screen pops.
    viewModel.publishCoverResult(result)
    navigator.goBack()
}
