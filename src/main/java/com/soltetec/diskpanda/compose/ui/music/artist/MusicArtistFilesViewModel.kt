/*
 * Shows one artist's offline music files, and looks up a file's parent information on request. The
 * file list follows the DAO flow for the navigation-argument id and is empty when no artist
 * matches. getFileInfo runs the lookup in viewModelScope, sets the Compose loading flag around it,
 * and reports the result through a callback or an error through a short toast.
 */
package com.soltetec.diskpanda.compose.ui.music.artist

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.destinations.MusicArtistFilesScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.db.dao.music.MusicArtistDao
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MusicArtistFilesViewModel @Inject constructor(
    musicArtistDao: MusicArtistDao,
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource,
) : ViewModel() {
    var loading by mutableStateOf(false)

    private val id = savedStateHandle.navArgs<MusicArtistFilesScreenDestinationNavArgs>().id
    /**
     * Collection of the query starts lazily and the flow holds an empty list until the first
     * emission.
     */
    val files: StateFlow<List<OfflineMusicFile>> =
        musicArtistDao.getMusicArtistWithFiles(id).map {
            it?.files ?: listOf()
        }.stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    fun getFileInfo(fid: String, success: (info: FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val info = fileCommonDataSource.getFileAndParentInfo(fid)
                // loading is cleared before success runs, so the callback sees it as false.
                loading = false
                success(info)
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }
}
