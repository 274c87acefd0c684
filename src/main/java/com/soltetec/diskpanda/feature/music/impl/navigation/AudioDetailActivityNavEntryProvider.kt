/*
 * Registers the Navigation3 entries for the audio detail activity. The root entry builds its view
 * model through a Hilt assisted factory from the key's fileModelJson. It reloads that view model
 * when an edit result arrives on the result bus, and it renders the detail route. Album, artist
 * and edit clicks push keys onto the shared navigator; back, label and folder clicks go to the
 * activity's callbacks. The edit, cover-choosing, photo-selection and child-stack entries are then
 * registered with the same navigator, so all of those keys resolve within this activity.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEffect
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseCoverResult
import com.soltetec.diskpanda.feature.music.api.model.ImageLabelDto
import com.soltetec.diskpanda.feature.music.api.navigation.AudioDetailActivityRootNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.AudioDetailNavResult
import com.soltetec.diskpanda.feature.music.api.navigation.EditAudioDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicAlbumDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistDetailNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailAction
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailRoute
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailViewModel

/**
 * Audio 详情页 Activity 的 Navigation3 条目。
 *
 * 导航出口：
 *  - Back → [onFinishActivity]
 *  - 标签 → [onNavigateToSearch]
 *  - 文件夹 → [onNavigateToFolder]
 *  - 专辑 / 艺人 / 编辑 → 本 Activity 内的 [navigator]
 */
fun EntryProviderScope<NavKey>.audioDetailActivityEntries(
    navigator: Navigator,
    context: Context,
    onFinishActivity: () -> Unit,
    onNavigateToFolder: (fid: String?) -> Unit,
    onNavigateToSearch: (labelId: String, labelName: String, hasLabel: Boolean) -> Unit,
    onOpenPhotosPickerForCover: () -> Unit,
    chooseCoverContent: @Composable (
        onCoverResult: (ChooseCoverResult) -> Unit,
        onOpenPhotosPickerForCover: () -> Unit,
    ) -> Unit,
    photosFileSelectEntry: EntryProviderScope<NavKey>.() -> Unit,
    registerSearchStackEntries: EntryProviderScope<NavKey>.(Navigator) -> Unit,
) {
    // 根 Entry：音频详情本体。
    entry<AudioDetailActivityRootNavKey> { key ->
        val viewModel =
            hiltViewModel<AudioDetailViewModel, AudioDetailViewModel.Factory> { factory ->
                factory.create(key.fileModelJson)
            }

        // 接收编辑保存结果后刷新当前详情
        val resultEventBus = LocalResultEventBus.current

        // Handles AudioDetailNavResult values published on the bus, such as the edit screen
        // reporting a save. The view model created above stays tied to the root entry while the
        // edit screen is on top, so it keeps its old state unless this handler acts.
        ResultEffect<AudioDetailNavResult>(resultEventBus) { result ->
            when (result) {
                is AudioDetailNavResult.EditSaved -> {
                    // Asks the view model to reload, so values saved on the edit screen appear
                    // when the user comes back instead of the state loaded before editing.
                    viewModel.onAction(AudioDetailAction.Reload)
                }
            }
        }

        // Since visible is fixed at true, nothing animates in or out here; the block exists to
        // provide the AnimatedVisibilityScope that AudioDetailRoute receives.
        AnimatedVisibility(visible = true) {
            // A label click is mapped to onNavigateToSearch(label.name, label.displayName, true),
            // so name serves as the label id and hasLabel is always true. The edit key takes only
            // the fid from screenArgs. The folder callback forwards fid unchanged, including null.
            AudioDetailRoute(
                onNavigateUp = onFinishActivity,
                onAlbumClick = { albumId ->
                    navigator.navigate(MusicAlbumDetailNavKey(albumId = albumId))
                },
                onArtistClick = { artistId ->
                    navigator.navigate(MusicArtistDetailNavKey(artistId = artistId))
                },
                onEditClick = { screenArgs ->
                    navigator.navigate(EditAudioDetailNavKey(fid = screenArgs.fid))
                },
                onNavigateToSearch = { label: ImageLabelDto ->
                    onNavigateToSearch(label.name, label.displayName, true)
                },
                onNavigateToFolder = { fid ->
                    onNavigateToFolder(fid)
                },
                animatedVisibilityScope = this@AnimatedVisibility,
                modifier = Modifier,
                viewModel = viewModel,
            )
        }
    }

    // 本 Activity 内部的编辑页栈式 Entry。
    editAudioDetailStackEntries(navigator)

    // 本 Activity 内部的选封面 Entry。
    chooseCoverEntry(
        navigator = navigator,
        onCoverResult = { _: ChooseCoverResult -> },
        onOpenPhotosPickerForCover = onOpenPhotosPickerForCover,
        coverContent = chooseCoverContent,
    )

    // 图库文件选择 Entry。
    photosFileSelectEntry()

    // 本 Activity 内部的子栈 Entry（含搜索模块的栈 Entry）。
    audioDetailActivityChildStackEntries(navigator, context, registerSearchStackEntries)
}
