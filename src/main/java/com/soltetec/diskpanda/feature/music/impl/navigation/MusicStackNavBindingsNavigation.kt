/*
 * Turns music-list actions such as choosing a cover, editing a list or showing more actions into
 * calls on a Navigator, mostly forwarding arguments with small null or empty-string adjustments. A
 * cover can come from a file-selection screen filtered to pictures and folders, which reports the
 * first picked file through a callback, or from a photos picker keyed by a PhotoFilePickKind.
 * Poster picks arrive separately through the shared ChooseImageFileState.selectedFiles flow, which
 * registerMusicPosterFileObserver collects until its caller invokes the returned disposer.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.ChooseImageFileState
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileMoreAction
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileSelect
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverResult
import com.soltetec.diskpanda.feature.music.api.navigation.navigateChooseAudioListCover
import com.soltetec.diskpanda.feature.music.api.navigation.navigateEditAudioList
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoFilePickKind
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotosFileSelectNavKey
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

fun navigateMyFebPickerForMusicListCover(
    navigator: Navigator,
    context: Context,
    onCover: (ChooseMusicListCoverResult) -> Unit,
) {
    navigator.navigateFileSelect(
        title = context.getString(R.string.choose_pictures),
        filterListener = object : FileSelectFilterListener {
            // Returns true for names that isPicFile accepts or for entries with is_dir equal to 1,
            // and false for every other file.
            override fun onSelect(
                filePreviewModel: FilePreviewModel,
                shareFid: String,
                shareUid: String,
                parentIsShared: Int,
            ): Boolean = filePreviewModel.file_name.isPicFile() || filePreviewModel.is_dir == 1
        },
        fileSelectListener = FileSelectSelectionListener { files, _, _, _, _ ->
            val model = files.firstOrNull() ?: return@FileSelectSelectionListener
            // Only the first selected file is used, and an empty selection returns without calling
            // onCover. A null fid or thumb_big becomes an empty string.
            onCover(
                ChooseMusicListCoverResult(
                    fid = model.fid.orEmpty(),
                    thumb = model.thumb_big.orEmpty(),
                ),
            )
        },
    )
}

fun navigateOpenPhotosPickerForCover(navigator: Navigator) {
    // The three photo-picker helpers differ only in the PhotoFilePickKind they pass.
    navigator.navigate(PhotosFileSelectNavKey(false, PhotoFilePickKind.MUSIC_LIST_COVER))
}

fun navigateOpenPhotosPickerForEditCover(navigator: Navigator) {
    navigator.navigate(PhotosFileSelectNavKey(false, PhotoFilePickKind.MUSIC_EDIT_COVER))
}

fun navigateOpenPhotosPickerForUpdateCover(navigator: Navigator) {
    navigator.navigate(PhotosFileSelectNavKey(false, PhotoFilePickKind.UPDATE_MUSIC_LIST_COVER))
}

fun navigateShowAudioListMore(navigator: Navigator, fileModelJson: String) {
    // The JSON string is parsed into a FilePreviewModel before navigating.
    navigator.navigateFileMoreAction(fileModelJson.toFilePreviewModel())
}

fun navigateShowChooseAudioListCover(
    navigator: Navigator,
    fileModelJson: String,
    shareFid: String?,
    fromUid: String?,
) {
    // Null shareFid or fromUid becomes an empty string here. navigateShowEditAudioList does the
    // reverse, turning "" into null.
    navigator.navigateChooseAudioListCover(
        fileModelJson = fileModelJson,
        shareFid = shareFid.orEmpty(),
        fromUid = fromUid.orEmpty(),
    )
}

fun navigateShowEditAudioList(
    navigator: Navigator,
    title: String,
    poster: String,
    desc: String,
    fileModelJson: String,
    shareFid: String?,
    fromUid: String?,
) {
    navigator.navigateEditAudioList(
        title = title,
        poster = poster,
        desc = desc,
        fileModelJson = fileModelJson,
        shareFid = shareFid?.takeIf { it.isNotEmpty() },
        fromUid = fromUid?.takeIf { it.isNotEmpty() },
    )
}

// Returns a disposer that stops the observer and cancels its scope.
fun registerMusicPosterFileObserver(onPosterFileSelected: (String) -> Unit): () -> Unit {
    // SupervisorJob keeps one failing child from cancelling the scope. Main.immediate runs the
    // callback on the main thread, without re-dispatch when already there.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val job = scope.launch {
        // Collection runs until cancelled, passing each emitted file's path to the callback.
        ChooseImageFileState.selectedFiles.collect { file ->
            onPosterFileSelected(file.path)
        }
    }
    return {
        // Cancelling the scope also cancels the job, and repeated cancel calls have no further
        // effect.
        job.cancel()
        scope.cancel()
    }
}
