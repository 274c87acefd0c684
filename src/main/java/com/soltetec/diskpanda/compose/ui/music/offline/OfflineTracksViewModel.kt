/*
 * Exposes the DAO's offline music rows as a StateFlow and a Compose loading flag for the screen.
 * getFileInfo fetches file and parent info on viewModelScope and sets loading around the call. It
 * reports the result through a callback, or reports a failure with a toast.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.db.dao.music.OfflineMusicFileDao
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class OfflineTracksViewModel @Inject constructor(
    offlineMusicFileDao: OfflineMusicFileDao,
    private val fileCommonDataSource: FileCommonDataSource,
) : ViewModel() {

    /**
     * Backed by mutableStateOf, so composables that read it recompose when it changes. Both
     * getFileInfo and the screen's dismiss callback write it.
     */
    var loading by mutableStateOf(false)

    /**
     * Lazily starts collecting at the first subscriber and keeps collecting until viewModelScope
     * is cancelled. Subscribers see an empty list before the first emission.
     */
    val files: StateFlow<List<OfflineMusicFile>> =
        offlineMusicFileDao.getOfflineMusicFilesByStatusFlow(1).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = emptyList()
        )

    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {

        viewModelScope.launch {
            try {
                loading = true
                val fileInfo: FileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(fid)
                // Loading is cleared before success runs, so the callback does not run while the
                // flag is still true.
                loading = false
                success(fileInfo)
            } catch (e: Exception) {
                // Any exception from the fetch resets the flag and shows its message in a short
                // toast. In that case success is not called.
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }
}
