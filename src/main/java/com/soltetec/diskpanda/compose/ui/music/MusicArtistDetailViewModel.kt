/*
 * Backs the artist detail screen. It takes the artist and its id from the navigation arguments. It
 * exposes a UI state built from the locally stored artist relation, falling back to the passed
 * artist or Loading. getDetail fetches the artist detail and its first music page from the network
 * on creation and on refresh, then hands both to saveMusicArtistDetail. The Compose loading flag
 * is shared by getFileInfo and toTop.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.db.dao.music.MusicArtistDao
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MusicArtistDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource,
    internal val offlineMusicRepository: OfflineMusicRepository,
    internal val musicArtistDao: MusicArtistDao,
) : ViewModel() {
    var loading by mutableStateOf(false)

    private val args: MusicArtistDetailScreenDestinationNavArgs = savedStateHandle.navArgs()
    private val musicArtist = args.musicArtist
    private val artistId = args.artistId
    /**
     * Prefers the passed artist's id over artistId and parses it as a number, e.g. "42" becomes
     * 42L. A non-numeric id makes toLong throw while the view model is being built.
     */
    internal val id = (musicArtist?.id ?: artistId).toLong()

    /**
     * SharingStarted.Lazily starts collecting on the first subscriber and then keeps collecting
     * for the life of viewModelScope. getDefaultState runs here during construction, so args and
     * musicArtist must stay declared above this property.
     */
    val uiState: StateFlow<MusicArtistDetailUiState> =
        offlineMusicRepository.getMusicArtistRelationInfo(id)
            .map { relationInfo ->
                if (relationInfo != null) {
                    // Only id, cover, name and top come from storage. A null cover or name becomes
                    // an empty string, and the remaining numbers and lists start as zero and
                    // empty.
                    MusicArtistDetailUiState.Success(
                        MusicArtistDetailData(
                            relationInfo.musicArtist.id.toString(),
                            relationInfo.musicArtist.cover ?: "",
                            relationInfo.musicArtist.name ?: "",
                            relationInfo.musicArtist.top,
                            0,
                            0,
                            emptyList(),
                            emptyList(),
                        )
                    )
                } else {
                    // Nothing stored yet, so the screen still shows the artist passed in
                    // navigation, or Loading if none was passed.
                    getDefaultState()
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = getDefaultState()
            )

    internal fun getDefaultState(): MusicArtistDetailUiState {
        return if (musicArtist != null) {
            MusicArtistDetailUiState.Success(
                MusicArtistDetailData(
                    musicArtist.id,
                    musicArtist.cover ?: "",
                    musicArtist.name ?: "",
                    musicArtist.top,
                    0,
                    0,
                    emptyList(),
                    emptyList(),
                )
            )
        } else {
            MusicArtistDetailUiState.Loading
        }
    }

    /**
     * Runs after uiState is initialised, because property initialisers above run first in
     * declaration order.
     */
    init {
        getDetail()
    }

    private fun getDetail() {
        execute {
            // Uses the raw id, not the parsed Long in id.
            val configId = musicArtist?.id ?: artistId
            val response = Api.getMusicArtistDetail(configId)
            val detailRes = withContext(Dispatchers.IO) {
                response.doRequest<MusicArtistDetailResponse>()
            }
            val page = 1
            // Only the first page with one item is requested.
            val pageSize = 1
            val musicsFlow = Api.getMusicArtistMusics(configId, page, pageSize)
            val musicsRes = withContext(Dispatchers.IO) {
                musicsFlow.doRequest<JsonObject>()
            }
            // The "list" element is re-serialised and parsed as a list of FilePreviewModel. A
            // parse failure or a non-list result gives an empty list instead of failing the whole
            // load.
            val json = GSON.toJson(musicsRes["list"])
            val list = runCatching {
                GSON.fromJson<Any>(
                    json,
                    ParameterizedTypeImpl(FilePreviewModel::class.java)
                ) as? List<FilePreviewModel>
            }.getOrNull() ?: arrayListOf()
            detailRes to list
        }.onStart {

        }.onError {
            // Shows the toast only when nothing is displayed yet. If stored or passed data is
            // already shown, a failed refresh is silent.
            if (uiState.value == MusicArtistDetailUiState.Loading) {
                ToastUtils.showShort("Load failed")
            }
        }.onSuccess { it ->
            execute {
                val (detailRes, list) = it
                saveMusicArtistDetail(detailRes to list)
            }
        }
    }

    /**
     * loading is cleared before success runs. On an exception the callback is never called and the
     * message is shown in a toast.
     */
    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val res = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success.invoke(res)
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    fun refresh() {
        getDetail()
    }

    fun toTop() {
        // Does nothing unless the current state is Success. The new value toggles top: 1 becomes
        // 0, and any other value becomes 1.
        val state = uiState.value as? MusicArtistDetailUiState.Success ?: return
        execute {
            val response = Api.toTopMusicArtist(id, if (state.data.top == 1) 0 else 1)
            val addMusicRes = withContext(Dispatchers.IO) {
                response.doRequest<Any>()
            }
            addMusicRes
        }.onStart {
            loading = true
        }.onFinally {
            loading = false
        }.onError {
            state.toTopFailure(it)
        }.onSuccess {
            // Writes the same toggled value locally, computed from the state captured before the
            // request.
            musicArtistDao.updateTopById(id, if (state.data.top == 1) 0 else 1)
        }
    }
}
