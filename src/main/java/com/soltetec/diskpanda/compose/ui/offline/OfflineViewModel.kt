/*
 * Builds the offline screen's state as a single StateFlow and handles the screen's actions. The
 * edit flag, the offline files, a theater media count, an offline music count and the selection
 * set are combined into that StateFlow. Each offline file is joined with its live download record
 * and then filled in from disk: size, time, existence, directory flag and subtitle count. Actions
 * flip edit mode, change the selection, or delete the selected entries together with their book
 * rows, download records, music status and files on disk.
 */
package com.soltetec.diskpanda.compose.ui.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.compose.ui.main.file.SelectStatusUiState
import com.soltetec.diskpanda.db.getAppDb
import com.soltetec.diskpanda.db.getUserAppDb
import com.soltetec.diskpanda.db.dao.MediaInfoDao
import com.soltetec.diskpanda.db.dao.music.OfflineMusicFileDao
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import com.soltetec.diskpanda.core.common.isSameOrUnder
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The injected DAOs feed the theater and music counts, and the music DAO also resets download
 * status when entries are deleted.
 */
@HiltViewModel
class OfflineViewModel @Inject constructor(
    mediaInfoDao: MediaInfoDao,
    private val offlineMusicFileDao: OfflineMusicFileDao
) :ViewModel(){
    /**
     * Only the edit flag comes from here; offlineFiles, the counts and selectState are overwritten
     * by the combine chain below on every emission.
     */
    private val _uiState = MutableStateFlow(OfflineUiState.default)
    /**
     * Membership depends on OfflineFile equality; LinkedHashSet keeps the order in which items
     * were selected.
     */
    private val selectItems = MutableStateFlow<Set<OfflineFile>>(LinkedHashSet())

    /**
     * WhileSubscribed(5_000) keeps the upstream running for five seconds after the last collector
     * leaves, so a quick recomposition or rotation does not restart the database flows.
     */
    val uiState: StateFlow<OfflineUiState> =
        _uiState.combine(
            OfflineFileHelper.instance.allOfflineFilesFlow()
                .flatMapLatest { files->
                    if (files.isEmpty()) {
                        // An empty list of flows given to combine completes without emitting, so
                        // this branch is needed for the screen to ever receive an empty list.
                        flowOf(emptyList<OfflineFile>())
                    }else{
                        // Attach the current download state to each offline file
                        val flowList: List<Flow<OfflineFile>> =
                            files.map { entity ->
                                DownloadFileHelper.instance.findDownloadByPathFlow(entity.path, entity.fileName).map {
                                    // The entity is changed in place and the same object is
                                    // emitted again each time its download record changes.
                                    if (it == null) {
                                        entity.isDownloading = false
                                    } else {
                                        entity.thumb = it.thumb
                                        // Status 1 is treated as finished; any other status, such
                                        // as 0 or 2, marks the file as still downloading.
                                        entity.isDownloading = it.status != 1
                                    }
                                    entity
                                }
                            }
                        // This emits only after every per-file flow has produced a value, and
                        // afterwards it re-emits the whole list whenever any single record
                        // changes.
                        combine(flowList){it.toList()}
                    }
                }
        ){ uiState,files ->
            val list = ArrayList<OfflineFile>(files.size)
            files.forEach { item ->
                val file = File(item.path, item.fileName)
                val isDir: Boolean = file.isDirectory
                if (!isDir) {
                    // Only the first record for this fid is used; with no record, the stored time
                    // and size stay as they are.
                    DownloadFileHelper.instance.findDownloadByFid(item.fid).firstOrNull()?.let {
                        if(it.isHls){
                            item.fileSizeFormat = FileUtils.byte2FitMemorySize(it.size)
                            if(it.updateTime != 0L) {
                                // updateTime is in seconds here and is multiplied by 1000 to get
                                // milliseconds; zero leaves the stored time untouched.
                                item.time = TimeUtils.formatFileTime(it.updateTime * 1000)
                            }
                        }else {
                            // For non-HLS downloads the time and size come from the file on disk
                            // rather than the record.
                            item.time = TimeUtils.formatFileTime(FileUtils.getFileLastModified(file))
                            item.fileSizeFormat = FileUtils.byte2FitMemorySize(file.length())
                        }
                    }
                }
                item.isExist = file.exists()
                // The subtitle count is the number of entries in the per-user, per-fid subtitle
                // folder, and it is 0 when that folder is missing or empty.
                val dir = Constant.DIR_SUBTITLE + File.separator + UserDataHelper.instance.oriUid + File.separator + item.fid
                val subFiles = File(dir).listFiles()
                item.ccNum = if (subFiles == null || subFiles.isEmpty()) 0 else subFiles.size

                item.isDir = isDir
                item.pathFormat = CommonUtils.getFilePathFormat(item.folder)
                list.add(item)
            }
            // Directories always stay in the list, while plain files are hidden until their
            // download finishes.
            uiState.copy(offlineFiles = list.filter { it.isDir || !it.isDownloading })
        }.combine(mediaInfoDao.getMediaInfoWithFilesByImdbId2()){ uiState,list ->
            var count = 0
            // The count is the total number of files across all media entries; for example,
            // entries with 3 and 2 files give 5.
            list.forEach {
                count+=it.fileList.size
            }
            uiState.copy(theaterMediaCount  = count)
        }.combine(offlineMusicFileDao.getOfflineMusicFilesCountByStatus(1)){uiState,a ->
            uiState.copy(musicCount = a)
        }.combine(selectItems){ uiState,items ->
            val selectAllState = SelectStatusUiState(
                selectNum = items.size,
                selectAll = uiState.offlineFiles.isNotEmpty() && uiState.offlineFiles.all { items.contains(it) },
            )
            // copy receives the membership result as its first argument, and FileClick reads it
            // back as isSelect.
            uiState.copy(
                offlineFiles = uiState.offlineFiles.map { it.copy(items.contains(it)) },
                selectState = selectAllState,
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000),  OfflineUiState.default)

    /**
     * Runs inside execute; every selected item first loses its book and chapter rows, keyed by the
     * full file path, before the branch for existing or missing files.
     */
    private fun deleteSelectItems(){
        execute {
            selectItems.value.forEach {
                val file = File(it.path, it.fileName)
                getAppDb().bookDao.deleteByBookUrl(bookUrl = file.path)
                getAppDb().bookChapterDao.delByBook(bookUrl = file.path)
                // This is a snapshot taken before any deletion for this item, so it still holds
                // the entries that lie under the directory.
                val lists = OfflineFileHelper.instance.allOfflineFiles()
                if (file.exists()) {
                    if (file.isDirectory) {
                        val downloadFiles: MutableList<DownloadFile> =
                            ArrayList()
                        var filePath = ""
                        // Download records are matched by the directory path on localPath, so every
                        // record under the directory is removed along with it.
                        DownloadFileHelper.instance.allDownloadedFiles().forEach { file1 ->
                            if (file1.localPath.isSameOrUnder(file.path)) {
                                downloadFiles.add(file1)
                            }
                        }
                        DownloadFileHelper.instance.delete(ArrayList(downloadFiles))
                        // filePath ends up as the directory's full path, path plus separator plus
                        // name.
                        filePath += it.path + File.separator + it.fileName
                        lists.forEach {
                            // Offline entries whose path is the directory path or lies under it are
                            // removed, which covers files nested inside it.
                            if (it.path.isSameOrUnder(filePath)) {
                                // Resetting status to 0 lets the music list treat this fid as no
                                // longer offline.
                                offlineMusicFileDao.updateDownloadStatus2(
                                    it.fid.toLong(),
                                    0
                                )
                                // This removes the nested entries; the directory's own entry is
                                // removed at the next step after the branch.
                                OfflineFileHelper.instance.deleteOfflineFile(it)
                            }
                        }
                    } else {
                        // A single file has at most one record looked up by path and name, and the
                        // music status is reset using that record's fid.
                        DownloadFileHelper.instance.findDownloadByPath(
                            it.path,
                            it.fileName
                        )?.let { file1 ->
                            DownloadFileHelper.instance.delete(file1)
                            offlineMusicFileDao.updateDownloadStatus2(
                                file1.fid.toLong(),
                                0
                            )
                        }
                    }
                    OfflineFileHelper.instance.deleteOfflineFile(it.path, it.fileName)
                    // Disk deletion comes last, after all database rows for the item are gone.
                    FileUtils.delete(file)
                } else {
                    // A blank extension is treated like a directory, so matching download records
                    // are cleared too.
                    val extension = FileUtils.getFileExtension(file.path)!!
                    // Without an extension the missing item may have been a directory, so download
                    // records under its path are also cleared.
                    if (extension.isBlank()) {
                        OfflineFileHelper.instance.deleteOfflineFile(it.path, it.fileName)
                        offlineMusicFileDao.updateDownloadStatus2(
                            it.fid.toLong(),
                            0
                        )
                        val downloadFiles: MutableList<DownloadFile> =
                            ArrayList()
                        DownloadFileHelper.instance.allDownloadedFiles().forEach {
                            if (it.localPath.isSameOrUnder(file.path)) {
                                downloadFiles.add(it)
                            }
                        }
                        DownloadFileHelper.instance.delete(ArrayList(downloadFiles))
                    } else {
                        // A missing file with an extension only loses its offline row and music
                        // status; its download records are left in place.
                        OfflineFileHelper.instance.deleteOfflineFile(it.path, it.fileName)
                        offlineMusicFileDao.updateDownloadStatus2(
                            it.fid.toLong(),
                            0
                        )
                    }
                }
            }
            // Clearing the selection makes the combine chain recompute selectState as zero
            // selected.
            selectItems.value = mutableSetOf()
        }
    }
    fun onAction(action: OfflineAction) {
        when(action){
            is OfflineAction.ToggleSelectAllClick -> {
                // When everything is already selected this clears the set; otherwise the given
                // files are added to whatever is already selected.
                selectItems.update {
                    if(uiState.value.selectState.selectAll){
                        mutableSetOf()
                    }else {
                        it.toMutableSet().apply {
                            this.addAll(action.files)
                        }
                    }
                }
            }
            OfflineAction.ToggleEdit -> {
                // Leaving edit mode does not clear the selection.
                _uiState.value = _uiState.value.copy(edit = !_uiState.value.edit)
            }
            OfflineAction.DeleteSelect -> {
                deleteSelectItems()
            }

            is OfflineAction.FileClick -> {
                // Outside edit mode a click leaves the selection unchanged; inside it, the
                // isSelect flag set by the mapping above decides whether to add or remove the
                // item.
                if(uiState.value.edit){
                    selectItems.update {
                        it.toMutableSet().apply {
                            if(!action.offlineFile.isSelect){
                                add(action.offlineFile)
                            }else{
                                remove(action.offlineFile)
                            }
                        }
                    }
                }
            }
            // Back, MusicClick, TheaterClick, MoreAction and CcClick are navigation; the screen
            // handles them before forwarding.
            else -> Unit
        }
    }
}
