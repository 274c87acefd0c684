/*
 * Registers the navigation entry for the create-music-list screen and connects it to a ViewModel,
 * toast messages and picker results. The entry creates a ViewModel tied to the list id, shows its
 * events as short toasts, and passes cover and file picks from the pickers into that ViewModel.
 * Moving to other screens happens through callbacks supplied by the caller, and cover requests
 * also carry the list id. Two mapping functions convert file items between the chooser type and
 * the create-list type.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import android.widget.Toast
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.ResultEffect
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicFilesNavResult
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicListCoverNavResult
import com.soltetec.diskpanda.feature.music.api.navigation.CreateMusicListNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreen
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListViewModel

/**
 * Written as an extension on EntryProviderScope, so it is called inside an entry provider builder;
 * the caller decides how each picker is opened.
 */
fun EntryProviderScope<NavKey>.createMusicListEntry(
    navigator: Navigator,
    onChooseCoverClick: (musicListId: String, custom: Boolean, fids: List<String>) -> Unit,
    onChooseMusicFilesClick: (selectedFiles: List<CreateMusicListFileItem>) -> Unit,
) {
    entry<CreateMusicListNavKey> { key ->
        // -----------------------------------------------------------
        // Screen-specific ViewModel (unique per musicListId)
        // -----------------------------------------------------------
        val viewModel = hiltViewModel<CreateMusicListViewModel, CreateMusicListViewModel.Factory>(
            key = "create_music_list_${key.musicListId}",
        ) { factory ->
            factory.create(key.musicListId)
        }

        // Read here in composition because LocalContext.current can only be accessed from
        // composable code, not from inside the toast callback.
        val context = LocalContext.current

        // -----------------------------------------------------------
        // One-off events, shown as toasts
        // -----------------------------------------------------------
        ObserveAsEvents(
            viewModel.eventChannelFlow,
            { message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() },
        )

        // Picker results arrive as events, not return values. Each handler forwards to this
        // entry's ViewModel, so a result lands only on the list whose key created it. The pickers
        // send each result under its own class's key, so each effect listens on that class.
        ResultEffect<ChooseMusicListCoverNavResult.CoverSelected> { result ->
            when (result) {
                is ChooseMusicListCoverNavResult.CoverSelected -> viewModel.applyPickerCover(result.result)
            }
        }

        // Picked files are converted before addFiles, so the ViewModel only ever receives
        // CreateMusicListFileItem values.
        ResultEffect<ChooseMusicFilesNavResult.FilesSelected> { result ->
            when (result) {
                is ChooseMusicFilesNavResult.FilesSelected ->
                    viewModel.addFiles(result.files.map { it.toCreateMusicListFileItem() })
            }
        }

        // The screen only reports custom and fids for a cover choice; this lambda adds
        // key.musicListId so the caller knows which list the cover is for.
        CreateMusicListScreen(
            viewModel,
            navigator::goBack,
            { custom, fids ->
                onChooseCoverClick(
                    key.musicListId,
                    custom,
                    fids
                )
            },
            onChooseMusicFilesClick
        )
    }
}

/**
 * Copies the five shared fields and always passes true as the last argument, whatever the source
 * item held.
 */
fun ChooseMusicFileItem.toCreateMusicListFileItem() =
    CreateMusicListFileItem(
        fid,
        fileName,
        thumb,
        artist,
        album,
        true,
    )

/**
 * isSelected is always true, so every item sent back to the chooser arrives already marked as
 * selected.
 */
fun CreateMusicListFileItem.toChooseMusicFileItem() =
    ChooseMusicFileItem(
        fid = fid,
        fileName = fileName,
        thumb = thumb,
        artist = artist,
        album = album,
        isSelected = true
    )
