/*
 * Builds the list of stored files for one media entry, using the imdbId and type taken from the
 * navigation arguments. Type 1 gives a flat list of file rows for the entry itself. Any other type
 * reads child entries and groups their files under season/episode headers. That list is joined
 * with the `selectItems` set, so each row's `select` flag always follows the set, which
 * `toggleSelectItem` and `deleteComplete` change. All exposed flows are shared through `stateIn`
 * with `whileUiSubscribed`.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.destinations.OfflineMediaListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.db.dao.MediaInfoDao
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.format2
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OfflineMediaListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mediaInfoDao: MediaInfoDao,
    transferStatusRepository: TransferStatusRepository,
) : ViewModel() {

    /**
     * Transfer status from the repository, held as state; reads false until the repository emits.
     */
    val transfer = transferStatusRepository.transferStatus.stateIn(
        viewModelScope,
        whileUiSubscribed,
        false
    )

    private val navArgs = savedStateHandle.navArgs<OfflineMediaListScreenDestinationNavArgs>()

    /**
     * Holds the fids of the selected rows. `toMutableSet` in the updates below also returns a
     * `LinkedHashSet`, so selection order is kept across changes.
     */
    val selectItems = MutableStateFlow<Set<String>>(LinkedHashSet())
    /**
     * Size of the selection. Each new set is turned into a one-value flow, so this acts as a plain
     * map from set to count, starting at 0.
     */
    val selectNum = selectItems
        .flatMapLatest {
            flow {
                emit(it.size)
            }
        }
        .stateIn(viewModelScope, whileUiSubscribed, 0)

    /**
     * The media entry for this imdbId, null until the DAO emits.
     */
    val mediaInfo = mediaInfoDao.getMediaInfoByImdbIdFlow(navArgs.imdbId)
        .stateIn(viewModelScope, whileUiSubscribed, null)

    /**
     * Typed as `List<Any>` because the two branches emit different row types: `OfflineFileUiItem`
     * for type 1, `OfflineFileItem` groups otherwise. The query is chosen once from
     * `navArgs.type`, and the map below checks the same value, so query and shape always match.
     */
    private val fileListFlow: Flow<List<Any>> =
        when (navArgs.type) {
            1 -> mediaInfoDao.getMediaInfoWithFilesByImdbId(
                imdbId = navArgs.imdbId
            )
            else -> mediaInfoDao.getMediaInfoWithFilesByParentImdbIdFlow(imdbId = navArgs.imdbId)
        }
            .map { list ->
                when (navArgs.type) {
                    1 -> {
                        // Null entries and entries without files are dropped, then every file
                        // becomes its own row. For example, entries with 1 and 2 files give 3
                        // rows.
                        list.filterNotNull().filter { it.fileList.isNotEmpty() }
                            .flatMap { offlineMediaWithFile -> offlineMediaWithFile.fileList }
                            .map { file ->
                                // Folder holding the downloaded subtitles of this file
                                val subDir =
                                    "${Constant.DIR_SUBTITLE}${File.separator}${UserDataHelper.getInstance().oriUid}${File.separator}${file.fid}"
                                // `updateTime` and `runtime` are multiplied by 1000 before
                                // formatting. `subtitleCount` is the number of entries in
                                // `subDir`, or 0 when `listFiles` returns null, such as when the
                                // folder does not exist. `select` starts false here; the real flag
                                // is applied later in `fileList`.
                                OfflineFileUiItem(
                                    fid = file.fid,
                                    poster = file.thumb ?: "",
                                    filename = file.fileName ?: "",
                                    sizeFormat = FileUtils.byte2FitMemorySize(file.size),
                                    timeFormat = TimeUtils.formatTime4(file.updateTime * 1000),
                                    durationFormat = TimeUtils.stringForTime(file.runtime * 1000L),
                                    quality = file.quality,
                                    bitrate = "",
                                    subtitleCount = File(subDir).listFiles()?.size ?: 0,
                                    status = file.status,
                                    downloadProgress = file.downloadSize,
                                    totalSize = file.size,
                                    select = false,
                                    downloadFile = file

                                )
                            }
                    }

                    else -> {
                        // Files are grouped first by season, then by episode inside each season.
                        // `groupBy` keeps first-appearance order, so headers follow the order the
                        // DAO returns.
                        list.filterNotNull().filter { it.fileList.isNotEmpty() }
                            .groupBy {
                                it.mediaInfo.season
                            }.flatMap {
                                it.value.groupBy { file ->
                                    file.mediaInfo.episode
                                }.map { filesOfEpisode ->
                                    val episode = filesOfEpisode.key
                                    val files = filesOfEpisode.value
                                    val season = it.key

                                    // One header per season/episode pair, titled from `format2` of
                                    // both numbers. It holds the files of every entry sharing that
                                    // pair.
                                    OfflineFileItem(
                                        title = "S${season.format2()}E${episode.format2()}",
                                        list = files.flatMap { offlineMediaWithFile -> offlineMediaWithFile.fileList }
                                            .map { file ->
                                                val subDir =
                                                    "${Constant.DIR_SUBTITLE}${File.separator}${UserDataHelper.getInstance().oriUid}${File.separator}${file.fid}"
                                                OfflineFileUiItem(
                                                    fid = file.fid ?: "",
                                                    poster = file.thumb ?: "",
                                                    filename = file.fileName ?: "",
                                                    sizeFormat = FileUtils.byte2FitMemorySize(file.size),
                                                    timeFormat = TimeUtils.formatTime4(file.updateTime * 1000),
                                                    durationFormat = TimeUtils.stringForTime(file.runtime * 1000L),
                                                    quality = file.quality,
                                                    bitrate = "",
                                                    subtitleCount = File(subDir).listFiles()?.size
                                                        ?: 0,
                                                    status = file.status,
                                                    downloadProgress = file.downloadSize,
                                                    totalSize = file.size,
                                                    select = false,
                                                    downloadFile = file
                                                )
                                            }
                                    )
                                }
                            }
                    }
                }
            }

    /**
     * Emits again whenever the database list or the selection changes, setting each row's `select`
     * from whether its fid is in the set. Rows inside a group are updated one by one, and rows of
     * any other type pass through unchanged.
     */
    val fileList = fileListFlow.combine(
        selectItems,
    ) { data, selectFiles ->
        data.map { uiState ->
            when (uiState) {
                is OfflineFileItem -> {
                    uiState.copy(list = uiState.list.map { offlineFileUiItem ->
                        offlineFileUiItem.copy(
                            select = selectFiles.contains(
                                offlineFileUiItem.fid
                            )
                        )
                    })
                }

                is OfflineFileUiItem -> {
                    uiState.copy(select = selectFiles.contains(uiState.fid))
                }

                else -> uiState
            }
        }

    }.stateIn(viewModelScope, whileUiSubscribed, emptyList())

    /**
     * Compose state for edit mode. It is only read and written from outside this class.
     */
    var edit by mutableStateOf(false)

    /**
     * Removes the given fids from the selection so deleted files stop counting in `selectNum`.
     * Fids not in the set are ignored, and an empty list leaves the set as it was.
     */
    fun deleteComplete(fid: List<String>) {
        selectItems.update {
            it.toMutableSet().apply {
                this -= fid
            }
        }
    }

    /**
     * Decides add or remove from the row's current `select` flag rather than from the set. For
     * example, row "a" with `select` false adds "a`; `fileList` then re-emits it with `select`
     * true and `selectNum` rises by one.
     */
    fun toggleSelectItem(item: OfflineFileUiItem) {
        viewModelScope.launch {
            selectItems.update {
                val set = it.toMutableSet()
                if (!item.select)
                    set += item.fid
                else
                    set -= item.fid
                set
            }
        }
    }
}
