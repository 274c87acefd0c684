/*
 * Backs an audio detail screen. The constructor parses the JSON file model through the store, and
 * init starts a load that publishes Loading, then Success or Error, on uiState. The UI sends
 * actions to onAction: reload, remark edit, tag add or delete, and navigation. Each action
 * launches in viewModelScope, and edits patch an existing Success state with copy. One-shot
 * navigation events go through a Channel exposed as a Flow. A failed store call during a load,
 * remark save or tag change replaces the whole state with Error. That message is the exception's
 * message or a fixed fallback.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailStore
import com.soltetec.diskpanda.feature.music.api.model.FileModelDto
import com.soltetec.diskpanda.feature.music.api.model.ImageLabelDto
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class AudioDetailViewModel @AssistedInject constructor(
    @Assisted private val fileModelJson: String,
    private val store: AudioDetailStore
) : ViewModel() {

    /**
     * requireNotNull throws during construction if the store cannot parse the JSON, so a bad
     * string stops the ViewModel from being created instead of reaching the Error state.
     */
    private val fileModel: FileModelDto = requireNotNull(store.parseFileModelJson(fileModelJson))

    /**
     * Compose state that is true while a remark save or tag change runs; a full load uses the
     * Loading ui state instead and never touches this flag.
     */
    var loading by mutableStateOf(false)

    // 事件通道（一次性事件，如导航）
    private val channel = Channel<AudioDetailEvent>()
    /**
     * receiveAsFlow hands each event to only one collector. Because the Channel has default
     * (rendezvous) capacity, send in onAction suspends until the screen collects the event.
     */
    val eventChannelFlow: Flow<AudioDetailEvent> = channel.receiveAsFlow()

    private val _uiState = MutableStateFlow<AudioDetailUiState>(AudioDetailUiState.Loading)
    val uiState: StateFlow<AudioDetailUiState> = _uiState.asStateFlow()

    init {
        loadMoreInfo()
    }


    /**
     * Labels are fetched with the parsed fid, while detail info uses the fid and uid resolved by
     * the store. The calls run in sequence, so a failure at any step skips the rest and lands in
     * the catch.
     */
    private fun loadMoreInfo() {
        viewModelScope.launch {
            _uiState.value = AudioDetailUiState.Loading
            try {

                val labels = store.getMusicLabels(fileModel.fid)

                val realFid = store.getRealFid(fileModel.fid, fileModel.fidOrg)
                val realUid = store.getRealUid(fileModel.fromUid)
                // The !! turns a null detail result into an exception, which the catch below
                // reports as Error.
                val it = store.getFileDetailInfo(realFid, realUid)!!

                // fileShareType is an index into FileShareType.entries
                val fileShareType = FileShareType.entries.getOrNull(it.fileShareType) ?: FileShareType.EMPTY

                // A missing musicData falls back to empty strings, so EditInfoData always gets
                // non-null text fields.
                val title = it.musicData?.title ?: ""
                val artist = it.musicData?.artist ?: ""
                val albumName = it.musicData?.albumName ?: ""
                val soundsCape = it.musicData?.soundsCape ?: ""
                val editInfoData =
                    EditInfoData(it.cover, title, albumName, artist, soundsCape)

                // The first label list becomes tags and the second maybeTags. Each label string
                // fills both fields of ImageLabelDto, and a null list gives an empty one.
                _uiState.value = AudioDetailUiState.Success(
                    fid = it.fid,
                    filename = it.filename,
                    fileShareType = fileShareType,
                    fileSize = it.fileSize,
                    fileTime = it.fileTime,
                    cover = it.cover,
                    febId = it.febId,
                    path = it.path,
                    codecName = it.codecName,
                    channels = it.channels,
                    bitrate = it.bitrate,
                    sampleRate = it.sampleRate,
                    duration = it.duration,
                    remark = it.remark,
                    lastOpenTime = it.lastOpenTime,
                    updateTime = it.updateTime,
                    createdTime = it.createdTime,
                    editInfoData = editInfoData,
                    tags = labels.first.orEmpty().map { ImageLabelDto(it, it) },
                    maybeTags = labels.second.orEmpty().map { ImageLabelDto(it, it) },
                    musicData = it.musicData
                )
            } catch (e: Exception) {
                _uiState.value = AudioDetailUiState.Error(e.message ?: "Load failed")
            }
        }
    }

    /**
     * The real uid and fid are resolved again on every save rather than reused from the load.
     */
    private fun updateRemark(content: String) {
        viewModelScope.launch {
            loading = true
            try {
                val realUid = store.getRealUid(fileModel.fromUid)
                val realFid = store.getRealFid(fileModel.fid, fileModel.fidOrg)
                store.saveFileMark(realUid, realFid, content)
                // Reached only after the save succeeds; if the state is not Success here (a reload
                // is running), the saved remark shows with the next load.
                (_uiState.value as? AudioDetailUiState.Success)?.let { state ->
                    _uiState.value = state.copy(remark = content)
                }
            } catch (e: Exception) {
                // A failed save discards the loaded details by replacing them with Error until a
                // Reload.
                _uiState.value = AudioDetailUiState.Error(e.message ?: "Save failed")
            } finally {
                loading = false
            }
        }
    }

    /**
     * Runs inside the tag-change coroutines after the store call succeeds. Any exception while
     * refetching labels is swallowed, so the previous tags stay on screen.
     */
    private suspend fun updateTags() {
        try {
            val labels = store.getMusicLabels(fileModel.fid)

            // For example, if a Reload has already set Loading, the refetched labels are dropped;
            // the next Success carries them anyway.
            if (_uiState.value is AudioDetailUiState.Success) {
                val state = _uiState.value as AudioDetailUiState.Success
                _uiState.value = state.copy(
                    tags = labels.first.orEmpty().map { ImageLabelDto(it, it) },
                    maybeTags = labels.second.orEmpty().map { ImageLabelDto(it, it) },
                )

            }
        } catch (e: Exception) {

        }
    }

    fun onAction(action: AudioDetailAction) {
        when (action) {

            // The folder id comes from the parsed file model, not from the fetched detail info.
            AudioDetailAction.NavigateToFolder -> {
                viewModelScope.launch {
                    channel.send(AudioDetailEvent.NavigateToFolder(fileModel.parentId))
                }
            }

            is AudioDetailAction.OnRemarkChange -> {
                updateRemark(action.remark)
            }

            // Reload first sets Loading, so the current Success content disappears until the new
            // result arrives.
            AudioDetailAction.Reload -> {
                loadMoreInfo()
            }

            is AudioDetailAction.DeleteTag -> {
                viewModelScope.launch {
                    loading = true
                    try {
                        // Only the label's name is sent; the same fid that reads the labels is
                        // used here.
                        store.deleteMusicLabel(fileModel.fid, action.label.name)
                        updateTags()
                    } catch (e: Exception) {
                        _uiState.value = AudioDetailUiState.Error(e.message ?: "Delete tag failed")

                    } finally {
                        loading = false
                    }
                }
            }

            is AudioDetailAction.AddTag -> {
                viewModelScope.launch {
                    loading = true
                    try {
                        store.addMusicLabel(fileModel.fid, action.label.name)

                        updateTags()
                    } catch (e: Exception) {
                        _uiState.value = AudioDetailUiState.Error(e.message ?: "Add tag failed")

                    } finally {
                        loading = false
                    }
                }
            }

            else -> {
                // 其他 action 暂不处理
            }
        }
    }

    /**
     * 手动 ViewModel 工厂
     */
    @AssistedFactory
    interface Factory {
        /**
         * The JSON string is the only assisted argument; Dagger supplies the store.
         */
        fun create(fileModelJson: String): AudioDetailViewModel
    }

}
