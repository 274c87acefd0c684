/*
 * Registers the folder-cover destination for Navigation 3. The entry creates a
 * FolderCoverViewModel keyed by its nav key and two activity-result launchers, one for cropping
 * and one for picking a single gallery image. It then forwards the ViewModel's one-off events to
 * back navigation, toasts, the pickers or the crop step. Results travel back the other way: a
 * picked local path, a chosen file from onPickFebBoxImage or a successful crop goes to the
 * ViewModel, together with the cache directory.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.rememberVisualMediaPathPickerLauncher
import com.soltetec.diskpanda.feature.file.api.navigation.FolderCoverNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.foldercover.FolderCoverEvent
import com.soltetec.diskpanda.feature.file.impl.pages.foldercover.FolderCoverScreen
import com.soltetec.diskpanda.feature.file.impl.pages.foldercover.FolderCoverViewModel
import java.io.File

/**
 * Registers the [FolderCoverNavKey] entry, which shows the [FolderCoverScreen].
 */
fun EntryProviderScope<NavKey>.folderCoverEntry(
    navigator: Navigator,
    onPickFebBoxImage: (onFileSelected: (fid: String, fidOrg: String, fromUid: String, extName: String?, fileName: String?) -> Unit) -> Unit,
    onLaunchCrop: (sourceUri: Uri, outputUri: Uri, launcher: ActivityResultLauncher<Intent>) -> Unit,
    onToast: (String) -> Unit,
) {
    // The nav key is passed unchanged into the composable.
    entry<FolderCoverNavKey> { key -> renderFolderCoverEntry(navigator, onPickFebBoxImage, onToast, onLaunchCrop, key) }
}

@Composable
internal fun renderFolderCoverEntry(
    navigator: Navigator,
    onPickFebBoxImage: (onFileSelected: (fid: String, fidOrg: String, fromUid: String, extName: String?, fileName: String?) -> Unit) -> Unit,
    onToast: (String) -> Unit,
    onLaunchCrop: (sourceUri: Uri, outputUri: Uri, launcher: ActivityResultLauncher<Intent>) -> Unit,
    key: FolderCoverNavKey,
) {
    val context = LocalContext.current
    // Uses the external cache and falls back to internal cache when externalCacheDir is null.
    // Every ViewModel callback below receives this same directory.
    val cacheDir = context.externalCacheDir ?: context.cacheDir
    // One ViewModel instance per nav key.
    val wrapper = hiltViewModel<FolderCoverViewModel, FolderCoverViewModel.Factory>(key = "folder_cover_${key.hashCode()}") { factory -> createFolderCoverViewModel(key, factory) }
    // Cropping uses a generic StartActivityForResult launcher. The launcher is passed to
    // onLaunchCrop through LaunchCrop events, so the caller builds and starts the crop intent.
    val cropLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult(), onResult = { result ->
        handleCropResult(wrapper, cacheDir, result)
    })
    // The picker is limited to one item, and the result handler also uses only the first path.
    val galleryLauncher = rememberVisualMediaPathPickerLauncher(maxItems = 1, onPathsSelected = { paths ->
        handleLocalImagesSelected(wrapper, cacheDir, paths)
    })
    ObserveAsEvents(wrapper.events) { event ->
        when (event) {
            FolderCoverEvent.Dismiss -> navigator.goBack()
            is FolderCoverEvent.Toast -> onToast(event.message)
            FolderCoverEvent.PickLocalImage -> galleryLauncher()
            // The caller's picker receives a callback that forwards the chosen file's identifiers
            // and names to the ViewModel, along with cacheDir.
            FolderCoverEvent.PickFebBoxImage -> onPickFebBoxImage { fid, fidOrg, fromUid, extName, fileName ->
                wrapper.onFebBoxFileSelected(fid, fidOrg, fromUid, extName, fileName, cacheDir)
            }
            is FolderCoverEvent.LaunchCrop -> onLaunchCrop(event.sourceUri, event.outputUri, cropLauncher)
        }
    }
    FolderCoverScreen(viewModel = wrapper)
}

/**
 * Cancelled or failed crops are ignored. On RESULT_OK the handler reads the ViewModel's stored
 * cropOutputUri rather than result.data, and it does nothing if that URI is null.
 */
internal fun handleCropResult(wrapper: FolderCoverViewModel, cacheDir: File, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        val uri = wrapper.cropOutputUri
        if (uri != null) {
            wrapper.onCropSuccess(uri, cacheDir)
        }
    }
}

/**
 * An empty list is ignored. Otherwise only the first path is used, so with paths [a, b] only a
 * reaches the ViewModel.
 */
internal fun handleLocalImagesSelected(wrapper: FolderCoverViewModel, cacheDir: File, paths: List<String>) {
    val localPath = paths.firstOrNull()
    if (localPath != null) {
        wrapper.onLocalImageSelected(localPath, cacheDir)
    }
}

/**
 * Used as the creation callback for hiltViewModel: the nav key is the only argument passed to the
 * factory.
 */
internal fun createFolderCoverViewModel(key: FolderCoverNavKey, factory: FolderCoverViewModel.Factory) =
    factory.create(key)
