/*
 * Loads the files a music list can use as its cover and switches whether the list uses a custom
 * cover. The list id, optional file ids and the starting custom flag come from navigation
 * arguments in the saved state. Files come from the server by list id, from the local database by
 * file ids, or from both; each result replaces the whole list in one state flow. The toggle
 * changes the custom flag and refreshes music lists only after its request succeeds.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ramcosta.composedestinations.generated.destinations.ChooseMusicListCoverScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.MusicListRefreshState
import com.soltetec.diskpanda.db.dao.MusicFileDao
import com.soltetec.diskpanda.db.entity.toFilePreviewModel
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class ChooseMusicListCoverViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    musicFileDao: MusicFileDao
) : ViewModel() {
    private val navArgs: ChooseMusicListCoverScreenDestinationNavArgs =
        navArgs(ChooseMusicListCoverScreenDestinationNavArgs::class.java, savedStateHandle)
    private val fids = navArgs.fids
    private val id = navArgs.musicListId
    private val _files = MutableStateFlow<List<FilePreviewModel>>(emptyList())
    val files = _files.asStateFlow()
    var custom by mutableStateOf(navArgs.custom)
    var loading by mutableStateOf(false)

    init {
        // A blank id skips the server fetch, so only locally loaded files, if any, are shown.
        if (id.isNotBlank()) {
            getFiles(id)
        }
        // When both sources load, whichever update lands later replaces the other list rather than
        // merging with it.
        if (!fids.isNullOrEmpty()) {
            execute {
                _files.update {
                    musicFileDao.getListByFids(fids).map {
                        it.toFilePreviewModel()
                    }
                }
            }
        }
    }

    fun toggleCustom(on: Boolean) {
        execute {
            doRequest<Any>(Api.toggleMusicListCoverCustom(id, on))
        }.onStart {
            loading = true
        }.onSuccess {
            // The flag changes only on success, so a failed request keeps the previous value.
            custom = on
            MusicListRefreshState.refresh()
        }.onFinally {
            // Runs after success or error, so loading is always reset.
            loading = false
        }.onError {
            it.printStackTrace()
        }
    }

    private fun getFiles(id: String) {
        execute {
            doRequest<List<FilePreviewModel>>(
                Api.getMusicListCoverFiles(id)
            )
        }.onStart {
        }.onSuccess { list ->
            _files.update {
                // A null server body becomes an empty list, which clears any files already shown.
                list ?: emptyList()
            }
        }.onError {
            it.printStackTrace()
        }
    }
}
