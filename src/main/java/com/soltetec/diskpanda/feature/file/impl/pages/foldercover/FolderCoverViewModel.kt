/*
 * Drives a folder-cover screen: it keeps a loading flag and a custom-cover switch in a StateFlow,
 * and sends one-off UI commands through a buffered channel. A cover comes from picking a local
 * image or a FebBox file. Either path sends LaunchCrop with a source and an output URI. The crop
 * result then comes back through onCropSuccess, which hands it to the store for upload. Turning
 * the switch off asks the store to clear the cover.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.foldercover

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.file.api.bridge.FolderCoverStore
import com.soltetec.diskpanda.feature.file.api.bridge.FolderCoverStoreResult
import com.soltetec.diskpanda.feature.file.api.navigation.FolderCoverNavKey
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ========================================================================================
 * 展示层 (Presentation Layer) - FolderCoverViewModel
 * ========================================================================================
 *
 * 遵循 UDF (单向数据流)。
 * 它通过 Store 触发业务逻辑，并通过两个独立的流向 UI 暴露数据和事件。
 */
class FolderCoverViewModel @AssistedInject constructor(
    @Assisted private val navKey: FolderCoverNavKey,
    private val store: FolderCoverStore
) : ViewModel() {

    /**
     * The switch starts from the nav key. Each store call sets isLoading to true before it
     * suspends and back to false after the result is handled.
     */
    private val _uiState = MutableStateFlow(FolderCoverUiState(customCoverEnabled = navKey.showCustomCover))
    val uiState: StateFlow<FolderCoverUiState> = _uiState.asStateFlow()

    /**
     * BUFFERED lets send queue events while no collector is active. Because receiveAsFlow is used,
     * each event reaches only one collector.
     */
    private val eventChannel = Channel<FolderCoverEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Both selection paths set this to the crop destination just before they send LaunchCrop.
     */
    var cropOutputUri: Uri? = null

    @AssistedFactory
    interface Factory {
        /**
         * The navKey is supplied at creation time, while the store comes from the injection graph.
         */
        fun create(navKey: FolderCoverNavKey): FolderCoverViewModel
    }

    /**
     * 裁剪完成后处理并上传封面，成功后关闭面板。
     */
    fun onCropSuccess(outputUri: Uri, cacheDir: File) {
        // Loading is shown while the crop is processed and uploaded.
        viewModelScope.launch {
                    _uiState.update { it.copy(isLoading = true) }

            val result = store.processCropAndUpload(navKey.fid, navKey.shareFid, outputUri, cacheDir)

            when (result) {
                is FolderCoverStoreResult.Success -> {
                    // The toast is sent before Dismiss, so the channel delivers them in that
                    // order.
                    eventChannel.send(FolderCoverEvent.Toast("Cover updated"))
                    eventChannel.send(FolderCoverEvent.Dismiss)
                }
                is FolderCoverStoreResult.Error -> {
                    // Only Error gets a message here; any other result just clears loading.
                    eventChannel.send(FolderCoverEvent.Toast("Update cover failed:${result.msg}"))
                }
                else -> Unit
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    fun onCustomCoverChanged(enabled: Boolean) {
        _uiState.update { it.copy(customCoverEnabled = enabled) }
        // Enabling only flips the flag, so the image pickers become usable. Disabling also calls
        // the store. A success gives no feedback; an Error shows a toast.
        if (!enabled) {
            // 关闭功能自动向后台发送取消请求
            viewModelScope.launch {
                _uiState.update { it.copy(isLoading = true) }
                val result = store.turnOffCover(navKey.fid, navKey.shareFid)

                if (result is FolderCoverStoreResult.Error) {
                    eventChannel.send(FolderCoverEvent.Toast("Update cover failed:${result.msg}"))
                }
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    fun onFebBoxFileSelected(
        fid: String,
        fidOrg: String?,
        fromUid: String?,
        parentFidOrg: String?,
        parentFromUid: String?,
        cacheDir: File
    ) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // Null identifiers reach the store as empty strings.
            val result = store.processFebBoxFileCover(fid, fidOrg.orEmpty(), fromUid.orEmpty(), parentFidOrg.orEmpty(), parentFromUid.orEmpty(), cacheDir)

            when (result) {
                is FolderCoverStoreResult.LaunchCrop -> {
                    cropOutputUri = result.outputUri
                    eventChannel.send(FolderCoverEvent.LaunchCrop(result.sourceUri, result.outputUri))
                }
                is FolderCoverStoreResult.Error -> {
                    eventChannel.send(FolderCoverEvent.Toast(result.msg))
                }
                else -> Unit
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    fun onFebBoxImageClick() {
        // Picking is ignored while the custom cover is off; the same guard applies to local
        // images.
        if(!uiState.value.customCoverEnabled) return
        viewModelScope.launch {
            eventChannel.send(FolderCoverEvent.PickFebBoxImage)
        }
    }

    fun onLocalImageClick() {
        if(!uiState.value.customCoverEnabled) return
        viewModelScope.launch {
            eventChannel.send(FolderCoverEvent.PickLocalImage)
        }
    }

    fun onLocalImageSelected(path: String, cacheDir: File) {
        // The cache file is named after the current time in milliseconds, so each selection gets a
        // new crop target.
        val nowFileUri = Uri.fromFile(File(cacheDir, "${System.currentTimeMillis()}.jpg"))
        viewModelScope.launch {
            cropOutputUri = nowFileUri
            val sourceUri = if (path.startsWith("/")) Uri.fromFile(File(path)) else Uri.parse(path)
            eventChannel.send(FolderCoverEvent.LaunchCrop(sourceUri, nowFileUri))
        }
    }

    fun onCancelClick() {
        viewModelScope.launch {
            // Dismiss is sent directly, without touching loading or the store.
            eventChannel.send(FolderCoverEvent.Dismiss)
        }
    }
}
