/*
 * Drives an audio file's detail screen. It takes a file model from the navigation arguments, loads
 * its music tags and detail record, and exposes the result as a StateFlow of Loading, Success or
 * Error states. Screen actions arrive through onAction, which either sends one-off navigation
 * events on a rendezvous channel or starts requests that patch the current Success state. The file
 * model is shared mutable state: loadMoreInfo replaces it with the server's copy, and later
 * remark, tag and folder actions read from that copy. A separate loading flag covers only the
 * remark and tag requests.
 */
package com.soltetec.diskpanda.view.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.destinations.AudioDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ImageLabel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.usefulFid
import com.soltetec.diskpanda.utils.usefulUid
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AudioDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource
) : ViewModel() {
    
    /**
     * Starts as the model passed in by navigation and is replaced once the detail request
     * succeeds, so the remark, tag and folder calls use the server's copy.
     */
    private var fileModel: FilePreviewModel = savedStateHandle.navArgs<AudioDetailScreenDestinationNavArgs>().fileModel
    
    /**
     * Compose state for the remark and tag requests only; the initial load reports progress
     * through uiState instead.
     */
    var loading: Boolean by mutableStateOf(false)
    
    /**
     * A rendezvous channel has no buffer, so send suspends until a collector takes the event.
     */
    private val channel = Channel<AudioDetailEvent>(Channel.RENDEZVOUS)
    /**
     * receiveAsFlow hands each event to one collector only, so one-off navigation events are not
     * replayed.
     */
    val eventChannelFlow: Flow<AudioDetailEvent> = channel.receiveAsFlow()
    
    private val _uiState = MutableStateFlow<AudioDetailUiState>(AudioDetailUiState.Loading)
    val uiState: StateFlow<AudioDetailUiState> = _uiState.asStateFlow()
    
    init {
        // Starts loading when the ViewModel is created, so the screen begins in Loading without
        // asking for data.
        loadMoreInfo()
    }
    
    /**
     * Runs two requests in sequence, labels first and then details, and returns both as a Triple.
     * A failure in either one goes to onError and sets the Error state. The Reload action runs it
     * again.
     */
    private fun loadMoreInfo() {
        execute {
            // 1. 获取音乐标签
            val labelsResponse = doRequest<JsonObject>(Api.getMusicLabels(fileModel.fid))
            
            // Re-serialises the ai_tags element to text so it can be parsed again into a list of
            // tag objects.
            val aiTagsJson = labelsResponse.get("ai_tags").toString()
            // A parse failure or a result that is not a list becomes an empty list, so the screen
            // shows no AI tags rather than an error.
            val aiTags = runCatching {
                GSON.fromJson<Any>(aiTagsJson, ParameterizedTypeImpl(JsonObject::class.java)) as? List<JsonObject>
            }.getOrNull() ?: ArrayList()
            
            // Each tag shows the text stored under the device language key, falling back to its
            // name. For example, with deviceLang "EN" and {"name":"rock","en":"Rock"} the label is
            // ("rock","Rock"); without an "en" entry it is ("rock","rock").
            val second = aiTags.map {
                val key = "name"
                val name = it.get(key).asString
                val language = MyApplication.deviceLang.lowercase()
                val value = if (it.has(language)) {
                    it.get(MyApplication.deviceLang.lowercase()).asString
                } else {
                    name
                }
                ImageLabel(name, value)
            }
            
            // Same parse and empty-list fallback as ai_tags, applied to the maybe_tags element.
            val maybeTagsJson = labelsResponse.get("maybe_tags").toString()
            val maybeTags = runCatching {
                GSON.fromJson<Any>(maybeTagsJson, ParameterizedTypeImpl(JsonObject::class.java)) as? List<JsonObject>
            }.getOrNull() ?: ArrayList()
            
            // Same language lookup as the AI tags, so both lists are built the same way.
            val third = maybeTags.map {
                val key = "name"
                val name = it.get(key).asString
                val language = MyApplication.deviceLang.lowercase()
                val value = if (it.has(language)) {
                    it.get(MyApplication.deviceLang.lowercase()).asString
                } else {
                    name
                }
                ImageLabel(name, value)
            }
            
            // 2. 获取详细信息
            val detailResponse = doRequest<AudioDetail>(Api.getFileDetailInfo(fileModel.usefulFid, fileModel.usefulUid))
            // The detail request runs only after both tag lists have been built.
            Triple(detailResponse, second, third)
        }.onStart {
            // Resets to Loading, so a Reload clears any earlier Error or Success before the
            // requests run.
            _uiState.value = AudioDetailUiState.Loading
        }.onSuccess { (detailResponse, second, third) ->
            detailResponse.file_info?.file?.let {
                // If the response has no file_info.file, this block is skipped and uiState stays
                // Loading.
                fileModel = it
                
                // 处理流信息
                val streamInfo = detailResponse.info?.streams?.firstOrNull()
                
                // 处理音乐数据
                val musicData = detailResponse.music?.let { music ->
                    val lyricsContent = detailResponse.info?.format?.tags?.entries?.find {
                        // Takes the first format tag whose key contains "lyrics" and whose value
                        // is non-null.
                        it.key.contains("lyrics") && it.value != null
                    }?.value
                    
                    val lyrics = if (lyricsContent != null) {
                        // Splits the lyrics into one list entry per line.
                        lyricsContent.split("\n")
                    } else {
                        emptyList()
                    }
                    
                    // Each missing music field becomes an empty string, so the screen never gets
                    // null text.
                    AudioDetailMusicData(
                        title = music.title.orEmpty(),
                        artist = music.artist.orEmpty(),
                        artistCover = music.artistCover.orEmpty(),
                        albumCover = music.albumCover.orEmpty(),
                        albumName = music.album.orEmpty(),
                        releaseTime = music.release.orEmpty(),
                        genre = music.tags.orEmpty(),
                        lyric = lyrics,
                        artistId = music.artistId.orEmpty(),
                        albumId = music.albumId.orEmpty(),
                        track = music.track.orEmpty(),
                        composer = music.composer.orEmpty(),
                        disc = music.disc.orEmpty(),
                        lyricist = music.genre.orEmpty(),
                        soundsCape = music.lyricist.orEmpty()
                    )
                }
                
                // 更新成功状态
                _uiState.value = AudioDetailUiState.Success(
                    febId = it.fid.orEmpty(),
                    filename = it.file_name.orEmpty(),
                    fileShareType = it.toShareType(),
                    fileSize = FileUtils.byte2FitMemorySize(it.file_size),
                    fileTime = TimeUtils.formatFileTime(it.add_time * 1000L),
                    cover = it.thumb.orEmpty(),
                    fid = it.fid.orEmpty(),
                    path = CommonUtils.getFilePathFormat(detailResponse.file_info?.file?.path, "/"),
                    codecName = streamInfo?.codec_name.orEmpty(),
                    channels = streamInfo?.channels?.toString().orEmpty(),
                    bitrate = detailResponse.febbox_info?.bitrate.orEmpty(),
                    sampleRate = streamInfo?.sample_rate?.div(other = 1000L)?.toString().orEmpty(),
                    duration = TimeUtils.stringForTime(it.runtime * 1000L),
                    remark = it.remark.orEmpty(),
                    tags = second,
                    maybeTags = third,
                    musicData = musicData,
                    editInfoData = EditInfoData(
                        it.thumb.orEmpty(),
                        musicData?.title.orEmpty(),
                        musicData?.albumName.orEmpty(),
                        musicData?.artist.orEmpty(),
                        musicData?.soundsCape.orEmpty()
                    )
                )
            }
        }.onError {
            // A null exception message becomes an empty string.
            _uiState.value = AudioDetailUiState.Error(it.message.orEmpty())
        }
    }
    
    /**
     * Sends the new remark, and on success replaces only the remark field of the current state,
     * keeping all the other fields.
     */
    private fun updateRemark(content: String) {
        execute {
            // The response body is not used; only success or failure matters.
            val response = doRequest<Any>(
                Api.saveFileMark(
                    CommonUtils.getRealUid(UserDataHelper.instance.oriUid, fileModel.from_uid),
                    CommonUtils.getRealFid(fileModel.fid, fileModel.fid_org),
                    content
                )
            )
            response
        }.onStart {
            // Set in onStart and cleared in onFinally, so the flag resets whether the request
            // succeeds or fails.
            loading = true
        }.onFinally {
            loading = false
        }.onSuccess {
            _uiState.update {
                (it as AudioDetailUiState.Success).copy(remark = content)
            }
        }
    }
    
    /**
     * Fetches the label lists again after an add or delete, parsing and localising them the same
     * way as loadMoreInfo.
     */
    private fun updateTags() {
        execute {
            val labelsResponse = doRequest<JsonObject>(Api.getMusicLabels(fileModel.fid))
            
            val aiTagsJson = labelsResponse.get("ai_tags").toString()
            val aiTags = runCatching {
                GSON.fromJson<Any>(aiTagsJson, ParameterizedTypeImpl(JsonObject::class.java)) as? List<JsonObject>
            }.getOrNull() ?: ArrayList()
            
            val second = aiTags.map {
                val key = "name"
                val name = it.get(key).asString
                val language = MyApplication.deviceLang.lowercase()
                val value = if (it.has(language)) {
                    it.get(MyApplication.deviceLang.lowercase()).asString
                } else {
                    name
                }
                ImageLabel(name, value)
            }
            
            val maybeTagsJson = labelsResponse.get("maybe_tags").toString()
            val maybeTags = runCatching {
                GSON.fromJson<Any>(maybeTagsJson, ParameterizedTypeImpl(JsonObject::class.java)) as? List<JsonObject>
            }.getOrNull() ?: ArrayList()
            
            val third = maybeTags.map {
                val key = "name"
                val name = it.get(key).asString
                val language = MyApplication.deviceLang.lowercase()
                val value = if (it.has(language)) {
                    it.get(MyApplication.deviceLang.lowercase()).asString
                } else {
                    name
                }
                ImageLabel(name, value)
            }
            
            // If the state is not Success, the new lists are dropped, so labels are only patched
            // into a screen that has already loaded.
            if (_uiState.value is AudioDetailUiState.Success) {
                _uiState.update {
                    (it as AudioDetailUiState.Success).copy(
                        tags = second,
                        maybeTags = third
                    )
                }
            }
        }
    }
    
    /**
     * Single entry point for screen actions; cases with empty bodies do nothing here.
     */
    fun onAction(action: AudioDetailAction) {
        when (action) {
            AudioDetailAction.Back -> {
            }
            
            AudioDetailAction.NavigateToFolder -> {
                // Launched in a coroutine because send suspends until the screen collects the
                // event.
                viewModelScope.launch {
                    // A null parent_id is sent as an empty string.
                    channel.send(AudioDetailEvent.NavigateToFolder(fileModel.parent_id ?: ""))
                }
            }
            
            is AudioDetailAction.NavigateToArtistDetail -> {
            }
            
            is AudioDetailAction.NavigateToAlbumDetail -> {
            }

            is AudioDetailAction.EditClicked, is AudioDetailAction.TagClick -> {
            }
            
            is AudioDetailAction.OnRemarkChange -> {
                updateRemark(action.remark)
            }
            
            AudioDetailAction.Reload -> {
                loadMoreInfo()
            }
            
            is AudioDetailAction.UpdateCover -> {
                // 更新封面后更新fileModel
                fileModel.thumb = action.cover
            }
            
            is AudioDetailAction.DeleteTag -> {
                // Deletes the label by its name, not its localised text; on success both lists are
                // fetched again rather than edited locally.
                execute {
                    doRequest<Any>(
                        Api.deleteMusicLabel(fileModel.fid, action.label.name)
                    )
                }.onStart {
                    loading = true
                }.onSuccess {
                    updateTags()
                }.onError {
                }.onFinally {
                    loading = false
                }
            }
            
            is AudioDetailAction.AddTag -> {
                // Adds the label by its name, then refreshes both lists from the server the same
                // way as a delete.
                execute {
                    doRequest<Any>(
                        Api.addMusicLabel(fileModel.fid, action.label.name)
                    )
                }.onStart {
                    loading = true
                }.onSuccess {
                    updateTags()
                }.onError {
                }.onFinally {
                    loading = false
                }
            }
        }
    }
}
