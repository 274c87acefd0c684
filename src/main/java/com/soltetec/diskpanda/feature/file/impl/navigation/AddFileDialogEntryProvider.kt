/*
 * Registers the add-file sheet as a navigation entry and draws its content. The view model sends
 * one-shot events, and the composable turns each into a system picker, camera capture, toast,
 * navigation step or host callback. Each picker result goes to a small handler that passes the
 * chosen URIs to onUploadUris with the key's parentId, parentPath, fid and fromUid, then pops the
 * sheet. A remembered boolean shows a separate folder-name dialog, and confirming it calls
 * createFolder on the view model.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import android.net.Uri
import android.widget.Toast

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey

import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.CenterTextFieldDialog
import com.soltetec.diskpanda.core.ui.VisualMediaKind
import com.soltetec.diskpanda.core.ui.rememberTakePictureUriLauncher
import com.soltetec.diskpanda.core.ui.rememberVisualMediaPickerLauncher
import com.soltetec.diskpanda.feature.account.api.bridge.CameraPermissionHostPort
import com.soltetec.diskpanda.feature.file.api.navigation.AddCloudDownloadNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogEvent
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog.AddFileDialogScreen
import com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog.AddFileDialogViewModel

/**
 * The entry keeps no state of its own and passes the host callbacks straight through, so the
 * dialog only decides which one to call.
 */
fun EntryProviderScope<NavKey>.addFileDialogEntry(
    navigator: Navigator,
    cameraPermissionHostPort: CameraPermissionHostPort,
    onUploadUris: (List<Uri>, String, String, String?, String?) -> Unit,
    onWifiUpload: (String, String, String?, String?) -> Unit,
    onOpenAudioList: (String, String) -> Unit,
    onStartPay: () -> Unit,
) {
    // Metadata from BottomSheetSceneStrategy.bottomSheet() marks this entry for that strategy's
    // sheet presentation.
    entry<AddFileDialogNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(),
    ) { key ->
        addFileDialogContent(
            onUploadUris = onUploadUris,
            navigator = navigator,
            port = cameraPermissionHostPort,
            onWifiUpload = onWifiUpload,
            onOpenAudioList = onOpenAudioList,
            onStartPay = onStartPay,
            key = key,
        )
    }
}

@Composable
private fun addFileDialogContent(
    navigator: Navigator,
    key: AddFileDialogNavKey,
    port: CameraPermissionHostPort,
    onUploadUris: (List<Uri>, String, String, String?, String?) -> Unit,
    onWifiUpload: (String, String, String?, String?) -> Unit,
    onOpenAudioList: (String, String) -> Unit,
    onStartPay: () -> Unit,
) {
    val context = LocalContext.current
    // The view model key contains requestId, so each request gets its own view model instead of
    // reusing one left in the store by an earlier opening. The factory receives the nav key
    // through createViewModel.
    val viewModel: AddFileDialogViewModel =
        hiltViewModel<AddFileDialogViewModel, AddFileDialogViewModel.Factory>(
            key = "add_file_dialog_${key.requestId}",
        ) { factory ->
            createViewModel(key, factory)
        }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The raw MutableState is kept so addFileDialogStateCallback can reset it from outside this
    // function, while the delegated var below serves reads and writes here.
    val showCreateFolderDialogState = remember { mutableStateOf(false) }
    var showCreateFolderDialog by showCreateFolderDialogState
    // The launchers are registered during composition, before the event loop below can call launch
    // on them.
    val uploadFilesLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            onFilesPicked(onUploadUris, key, navigator, uris)
        }
    val uploadFolderLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
            onFolderPicked(onUploadUris, key, navigator, uri)
        }
    // Passes 200 as the selection limit for images and videos in one pick.
    val uploadPhotosLauncher =
        rememberVisualMediaPickerLauncher(
            200,
            VisualMediaKind.ImageAndVideo,
        ) { uris ->
            onMediaPicked(onUploadUris, key, navigator, uris)
        }
    // TakePhoto invokes the returned function, which the port builds around the take-picture
    // launcher created here.
    val takePhotoWithPermission =
        port.rememberCameraPermissionRequest(
            rememberTakePictureUriLauncher { uri ->
                onPhotoUriPicked(onUploadUris, key, navigator, uri)
            },
        )
    // Because the effect is keyed on viewModel, collection restarts only when a new view model is
    // created, for example for a new requestId, and ends when the entry leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is AddFileDialogEvent.Toast -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                AddFileDialogEvent.Dismiss -> navigator.goBack()
                AddFileDialogEvent.CreateFolder -> showCreateFolderDialog = true
                AddFileDialogEvent.Edit -> Unit
                AddFileDialogEvent.UploadFile -> {
                    runCatching { uploadFilesLauncher.launch(arrayOf("*/*")) }
                        .onFailure {
                            Toast.makeText(context, "No document picker is available", Toast.LENGTH_SHORT).show()
                        }
                }

                // Passing null gives the tree picker no starting folder.
                AddFileDialogEvent.UploadFolder -> uploadFolderLauncher.launch(null)
                AddFileDialogEvent.UploadPhotos -> uploadPhotosLauncher()
                AddFileDialogEvent.TakePhoto -> takePhotoWithPermission()
                AddFileDialogEvent.WifiUpload -> onWifiUpload(key.parentId, key.parentPath, key.fid, key.fromUid)
                AddFileDialogEvent.CloudDownload -> navigator.replaceTop(AddCloudDownloadNavKey)
                AddFileDialogEvent.StartPay -> onStartPay()
                is AddFileDialogEvent.OpenAudioList -> onOpenAudioList(event.fileModelJson, event.fromUid)
            }
        }
    }

    // The dialog is drawn in addition to the sheet content below, not in place of it.
    if (showCreateFolderDialog) {
        CenterTextFieldDialog(
            {
                // Dismissing hides the dialog by setting the shared state back to false.
                addFileDialogStateCallback(showCreateFolderDialogState)
            },
            { name ->
                onFolderNameEntered(viewModel, name)
            },
            "Folder name",
            "New folder",
        )
    }

    AddFileDialogScreen(
        uiState,
        viewModel::onActionClick,
    )
}

internal fun createViewModel(
    key: AddFileDialogNavKey,
    factory: AddFileDialogViewModel.Factory,
): AddFileDialogViewModel = factory.create(key)

/**
 * An empty list means nothing was picked, so there is no upload and the sheet stays open. Picking
 * three files calls onUploadUris once with all three and the key's target fields, then goes back.
 */
internal fun onFilesPicked(
    onUploadUris: (List<Uri>, String, String, String?, String?) -> Unit,
    key: AddFileDialogNavKey,
    navigator: Navigator,
    uris: List<Uri>,
) {
    if (uris.isNotEmpty()) {
        onUploadUris(uris, key.parentId, key.parentPath, key.fid, key.fromUid)
        navigator.goBack()
    }
}

/**
 * The tree picker returns one URI for the whole folder. It is wrapped in a one-element list so it
 * can use the same upload callback as file picks, and null is treated as no selection.
 */
internal fun onFolderPicked(
    onUploadUris: (List<Uri>, String, String, String?, String?) -> Unit,
    key: AddFileDialogNavKey,
    navigator: Navigator,
    uri: Uri?,
) {
    if (uri != null) {
        onUploadUris(listOf(uri), key.parentId, key.parentPath, key.fid, key.fromUid)
        navigator.goBack()
    }
}

/**
 * Follows the same rule as onFilesPicked for the visual media picker: uploads only on a non-empty
 * list, then pops the sheet.
 */
internal fun onMediaPicked(
    onUploadUris: (List<Uri>, String, String, String?, String?) -> Unit,
    key: AddFileDialogNavKey,
    navigator: Navigator,
    uris: List<Uri>,
) {
    if (uris.isNotEmpty()) {
        onUploadUris(uris, key.parentId, key.parentPath, key.fid, key.fromUid)
        navigator.goBack()
    }
}

/**
 * A null URI is treated as no photo, so there is no upload and the sheet stays open.
 */
internal fun onPhotoUriPicked(
    onUploadUris: (List<Uri>, String, String, String?, String?) -> Unit,
    key: AddFileDialogNavKey,
    navigator: Navigator,
    uri: Uri?,
) {
    if (uri != null) {
        onUploadUris(listOf(uri), key.parentId, key.parentPath, key.fid, key.fromUid)
        navigator.goBack()
    }
}

internal fun onFolderNameEntered(
    viewModel: AddFileDialogViewModel,
    name: String,
) {
    viewModel.createFolder(name)
}

/**
 * Writes false to the shared state, so the next recomposition stops drawing the folder-name
 * dialog.
 */
internal fun addFileDialogStateCallback(showCreateFolderDialog: MutableState<Boolean>) {
    showCreateFolderDialog.value = false
}
