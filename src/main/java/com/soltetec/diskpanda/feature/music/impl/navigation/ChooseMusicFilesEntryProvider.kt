/*
 * Registers the entry for ChooseMusicFilesNavKey as a tall nested bottom sheet and renders the
 * file picker inside it. The content gets a ViewModel tied to the key's type and preselected file
 * ids, then hands it to ChooseMusicFilesScreen. Back only pops the sheet. Save reads the
 * selection, calls publishSelection, sends a FilesSelected result on the result event bus and then
 * pops the sheet.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEventBus
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicFilesNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicFilesNavResult
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles.ChooseMusicFilesScreen
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles.ChooseMusicFilesViewModel

/** 选择音乐文件底部弹层入口。 */
internal fun EntryProviderScope<NavKey>.chooseMusicFilesEntry(
    navigator: Navigator,
) {
    entry<ChooseMusicFilesNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContentNested),
    ) { key ->
        chooseMusicFilesContent(
            navigator = navigator,
            key = key,
        )
    }
}

@Composable
/** 渲染选择音乐文件弹层内容并管理选择发布。 */
private fun chooseMusicFilesContent(
    navigator: Navigator,
    key: ChooseMusicFilesNavKey,
) {
    // The ViewModel key combines type with the JSON array of preselected fids, for example type
    // plus ["a","b"]. The same type and fids in the same order reuse one instance, while a
    // different order gives a separate instance.
    val musicFilesViewModel: ChooseMusicFilesViewModel =
        hiltViewModel<ChooseMusicFilesViewModel, ChooseMusicFilesViewModel.Factory>(
            key = "chooseMusicFiles_${key.type}_${FebBoxGsonHolder.instance.toJson(key.preselectedItems.map { it.fid })}",
        ) {
            createChooseMusicFilesViewModel(
                key = key,
                factory = it,
            )
        }
    // CompositionLocals can be read only during composition, so the bus is captured here for the
    // click lambda to use later.
    val eventBus = LocalResultEventBus.current
    ChooseMusicFilesScreen(
        animatedVisibilityScope = LocalNavAnimatedContentScope.current,
        viewModel = musicFilesViewModel,
        onBackClick = navigator::goBack,
        onSaveClick = {
            finishFileSelection(
                viewModel = musicFilesViewModel,
                eventBus = eventBus,
                navigator = navigator,
            )
        },
    )
}

/** 创建音乐文件选择 ViewModel。 */
private fun createChooseMusicFilesViewModel(
    key: ChooseMusicFilesNavKey,
    factory: ChooseMusicFilesViewModel.Factory,
): ChooseMusicFilesViewModel =
    factory.create(
        type = key.type,
        preselectedItems = key.preselectedItems,
    )

/** 发布选择结果并关闭弹层。 */
private fun finishFileSelection(
    viewModel: ChooseMusicFilesViewModel,
    eventBus: ResultEventBus,
    navigator: Navigator,
) {
    // The list is read before publishSelection runs, so the result holds whatever selectFiles held
    // before that call.
    val selectedFiles = viewModel.selectFiles
    viewModel.publishSelection()
    // The channel key is the KClass string of FilesSelected, so a receiver must listen on that
    // same string to get the result.
    eventBus.sendResult(
        ChooseMusicFilesNavResult.FilesSelected(selectedFiles),
        ChooseMusicFilesNavResult.FilesSelected::class.toString(),
    )
    // The sheet is popped only after the result has been sent on the bus.
    navigator.goBack()
}
