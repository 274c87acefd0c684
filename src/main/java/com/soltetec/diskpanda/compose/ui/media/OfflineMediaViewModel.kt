/*
 * Builds the offline media screen's state. Media rows from MediaInfoDao are kept only when they
 * have files, then turned into OfflineMediaInfo entries with a total size and file count. These
 * are merged with a set of selected imdbIds so each entry is marked selected or not. Deletion
 * reads the selected entries from the current list, clears edit mode and the selection, then
 * removes the media through DownloadFileHelper, the DAO and the download service binder.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.db.dao.MediaInfoDao
import com.soltetec.diskpanda.db.entity.toCoreDownloadFile
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OfflineMediaViewModel @Inject constructor(
    private val mediaInfoDao: MediaInfoDao,
) : ViewModel() {
    /**
     * 是否启用编辑
     */
    private val editState = mutableStateOf(false)
    /**
     * Backed by Compose state, so composables that read it recompose when edit mode changes.
     */
    var edit: Boolean
        get() = editState.value
        set(value) {
            editState.value = value
        }

    /**
     * Holds imdbIds, not row positions. Each update replaces the whole set, so the StateFlow sees
     * a new value.
     */
    val selectItems = MutableStateFlow<Set<String>>(mutableSetOf())

    /**
     * Emits the selection size, starting at 0 until the UI subscribes.
     */
    val selectNum: StateFlow<Int> = selectItems.flatMapLatest {
        flow {
            emit(it.size)
        }
    }.stateIn(viewModelScope, whileUiSubscribed, 0)

    init {
        // Collects the same filtered query as offlineMediaList, only to log how many media have
        // files.
        execute {
            mediaInfoDao.getMediaInfoWithFilesByImdbId2().map {
                it.filter {
                    it.fileList.isNotEmpty()
                }
            }.collectLatest {
                LogUtils.logD(it.size.toString())
            }
        }
    }

    val offlineMediaList =
        combine(mediaInfoDao.getMediaInfoWithFilesByImdbId2().map {
            it.filter {
                it.fileList.isNotEmpty()
            }.map {
                OfflineMediaInfo(
                    it.mediaInfo.type,
                    it.mediaInfo.poster,
                    it.mediaInfo.rating,
                    it.mediaInfo.title,
                    FileUtils.byte2FitMemorySize(it.fileList.sumOf {
                        it.size
                    }),
                    it.fileList.size,
                    it.mediaInfo.imdbId,
                    false,
                    it.fileList
                )
            }
        }, selectItems) { files, selectImdbIds ->
            files.map {
                // Selection is looked up by imdbId on every emission, so it survives database
                // re-emissions.
                it.copy(select = selectImdbIds.contains(it.imdbId))
            }
        }.stateIn(viewModelScope, whileUiSubscribed, emptyList())

    fun deleteSelectFiles(binder: DownloadService.DownloadBinder?) {
        viewModelScope.launch {
            // Uses the list's current value, so only entries already emitted to a subscriber are
            // deleted.
            val selectMedias = offlineMediaList.value.filter { it.select }
            val selectImdbIds = selectMedias.map { it.imdbId }
            val selectFiles = selectMedias.flatMap { it.fileList }
            // Leaves edit mode and clears the selection before any deletion runs.
            edit = false
            selectItems.update {
                mutableSetOf()
            }
            DownloadFileHelper.getInstance().deleteByImdbIdList(selectImdbIds)
            mediaInfoDao.deleteList(selectImdbIds)
            // With a null binder, the records are still removed but the service is not called. The
            // two lambdas passed here do nothing.
            binder?.deleteDownload(selectFiles.map { it.toCoreDownloadFile() },
                {},
                {})
        }
    }

    fun toggleSelectItem(item: OfflineMediaInfo) {
        viewModelScope.launch {
            selectItems.update {
                val set = it.toMutableSet()
                // Toggling relies on the current selection set, so each tap reverses the
                // previous one even before the list re-emits.
                if (set.contains(item.imdbId).not()) {
                    set.add(item.imdbId)
                } else {
                    set.remove(item.imdbId)
                }
                set
            }
        }
    }
}
