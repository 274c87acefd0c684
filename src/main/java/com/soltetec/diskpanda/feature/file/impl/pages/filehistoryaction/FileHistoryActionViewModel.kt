/*
 * Backs an action sheet for one historical version of a file. It decodes the file and the version
 * from JSON strings carried by the navigation key, then forwards delete, download, preview,
 * restore and save-as requests to the injected store. Each action runs in viewModelScope, sets
 * loading true around the store call, and turns the store result into one-shot events sent through
 * a buffered channel that the UI collects from events. Save-as takes two steps: onSaveAsClick only
 * asks the UI to pick a directory, and the UI then calls saveAs with the chosen target.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionStoreResult
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryActionStore
import com.soltetec.diskpanda.feature.file.api.bridge.FileVersionDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryActionNavKey
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

/**
 * The navigation key is only known at runtime, so it is assisted, while the store comes from the
 * dependency graph.
 */
class FileHistoryActionViewModel @AssistedInject constructor(
    @Assisted private val navKey: FileHistoryActionNavKey,
    private val store: FileHistoryActionStore,
) : ViewModel() {

    /**
     * Callers build this ViewModel through this factory, passing the navigation key that holds the
     * JSON payloads and share context.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: FileHistoryActionNavKey): FileHistoryActionViewModel
    }

    /**
     * Parsed once at construction; of this object, restore uses only path and fileName.
     */
    val fileItem: FileItemDto = FileItemDto.fromJson(navKey.fileModelJson)

    /**
     * The org.json constructor throws JSONException for text that is not a JSON object, so
     * malformed input fails construction. Missing keys fall back to "" for strings, false for
     * isCurrent and 0 for dateline. fileName prefers "file_name", then "fileName", then "". The
     * raw JSON is also passed positionally.
     */
    val fileVersion: FileVersionDto =
        JSONObject(navKey.fileVersionJson).run {
            FileVersionDto(
                id = optString("id"),
                version = optString("version"),
                sizeStr = optString("sizeStr"),
                updateTimeStr = optString("updateTimeStr"),
                isCurrent = optBoolean("isCurrent"),
                navKey.fileVersionJson,
                uid = optString("uid"),
                username = optString("username"),
                avatar = optString("avatar"),
                desc = optString("desc"),
                fileName = optString("file_name", optString("fileName")),
                dateline = optLong("dateline")
            )
        }

    // A blank value or "0" means there is no share / source user.
    private val shareFid: String? =
        navKey.shareFid?.takeIf { !it.isBlank() && it != "0" }
    /**
     * Same rule as shareFid, applied literally. "0" or "  " becomes null, which orEmpty later
     * sends to the store as "". " 0" is neither blank nor equal to "0", so it is kept.
     */
    private val fromUid: String? =
        navKey.fromUid?.takeIf { !it.isBlank() && it != "0" }

    /**
     * Set true before each store call and false after its result has been handled; onSaveAsClick
     * never touches it.
     */
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * With a buffered channel, send suspends only when the buffer is full, so events sent while no
     * collector is active wait in the buffer. receiveAsFlow hands each event to one collector
     * only.
     */
    private val eventChannel = Channel<FileHistoryActionEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun onDeleteClick() {
        viewModelScope.launch {
            _loading.value = true
            // The version id is passed as both fid and versionId; every store call here does the
            // same.
            store.deleteHistory(
                shareFid = shareFid.orEmpty(),
                fromUid = fromUid.orEmpty(),
                fid = fileVersion.id,
                versionId = fileVersion.id
            ).let { result ->
                when (result) {
                    is FileActionStoreResult.Success -> {
                        // The toast is sent before Dismiss, so a collector handles the message
                        // before closing the sheet.
                        eventChannel.send(
                            FileHistoryActionEvent.Toast("Deleted")
                        )
                        eventChannel.send(
                            FileHistoryActionEvent.Dismiss
                        )
                    }

                    is FileActionStoreResult.Error -> {
                        eventChannel.send(
                            FileHistoryActionEvent.Toast("Delete failed: ${result.msg}")
                        )
                    }

                    else -> {}
                }
            }
            // Reached only after the events are accepted by the channel, so loading stays true
            // while a send is suspended on a full buffer.
            _loading.value = false
        }
    }

    fun onDownloadClick() {
        viewModelScope.launch {
            _loading.value = true
            store.downloadHistory(
                shareFid = shareFid.orEmpty(),
                fromUid = fromUid.orEmpty(),
                fid = fileVersion.id,
                versionId = fileVersion.id,
                fileName = fileVersion.fileName,
                dateline = fileVersion.dateline,
            ).let { result ->
                when (result) {
                    is FileActionStoreResult.Success -> {
                        // A successful download does not send Dismiss, so the sheet stays open
                        // after the toast.
                        eventChannel.send(
                            FileHistoryActionEvent.Toast("Start Downloading")
                        )
                    }

                    is FileActionStoreResult.Error -> {
                        eventChannel.send(
                            FileHistoryActionEvent.Toast("Download failed: ${result.msg}")
                        )
                    }

                    else -> {}
                }
            }
            _loading.value = false
        }
    }

    fun onPreviewClick() {
        viewModelScope.launch {
            _loading.value = true
            // Preview reuses downloadHistory with isPreview set. Only a PreviewImage result opens
            // the image; a plain Success falls into the empty else branch and shows nothing.
            store.downloadHistory(
                shareFid = shareFid.orEmpty(),
                fromUid = fromUid.orEmpty(),
                fid = fileVersion.id,
                versionId = fileVersion.id,
                fileName = fileVersion.fileName,
                dateline = fileVersion.dateline,
                isPreview = true
            ).let { result ->
                when (result) {
                    is FileActionStoreResult.PreviewImage -> {
                        eventChannel.send(
                            FileHistoryActionEvent.PreviewImage(result.url)
                        )
                    }

                    is FileActionStoreResult.Error -> {
                        eventChannel.send(
                            FileHistoryActionEvent.Toast("Load preview failed: ${result.msg}")
                        )
                    }

                    else -> {}
                }
            }
            _loading.value = false
        }
    }

    fun onRestoreClick() {
        viewModelScope.launch {
            _loading.value = true
            // Restore takes the target path and name from fileItem, not from the version's own
            // fileName.
            store.recoverHistory(
                shareFid = shareFid.orEmpty(),
                fromUid = fromUid.orEmpty(),
                fid = fileVersion.id,
                versionId = fileVersion.id,
                filePath = fileItem.path,
                fileName = fileItem.fileName
            ).let { result ->
                when (result) {
                    is FileActionStoreResult.Success -> {
                        eventChannel.send(
                            FileHistoryActionEvent.Toast("Recovered")
                        )
                        eventChannel.send(
                            FileHistoryActionEvent.Dismiss
                        )
                    }

                    is FileActionStoreResult.Error -> {
                        eventChannel.send(
                            FileHistoryActionEvent.Toast("Recover failed: ${result.msg}")
                        )
                    }

                    else -> {}
                }
            }
            _loading.value = false
        }
    }

    fun onSaveAsClick() {
        viewModelScope.launch {
            // Only asks the UI to choose a destination; the work happens when the UI calls saveAs
            // with that choice.
            eventChannel.send(
                FileHistoryActionEvent.ChooseSaveDir
            )
        }
    }

    /**
     * These parameters shadow the class fields, so the store gets the caller's chosen shareFid,
     * not the one from the navigation key. Null arguments are sent as "".
     */
    fun saveAs(parentId: String?, shareFid: String?, toUid: String?) {
        viewModelScope.launch {
            _loading.value = true
            store.saveAs(
                fid = fileVersion.id,
                parentId = parentId.orEmpty(),
                shareFid = shareFid.orEmpty(),
                toUid = toUid.orEmpty(),
                versionId = fileVersion.id
            ).let { result ->
                when (result) {
                    is FileActionStoreResult.Success -> {
                        eventChannel.send(
                            FileHistoryActionEvent.Toast("Saved")
                        )
                        eventChannel.send(
                            FileHistoryActionEvent.Dismiss
                        )
                    }

                    is FileActionStoreResult.Error -> {
                        eventChannel.send(
                            FileHistoryActionEvent.Toast("Save failed: ${result.msg}")
                        )
                    }

                    else -> {}
                }
            }
            _loading.value = false
        }
    }
}
