/*
 * Builds the theater home list by merging a refreshable home-data fetch with an Offline section
 * derived from downloaded files. A shared trigger restarts the fetch, and the refreshing flag is
 * toggled around each fetch. Downloaded files are grouped into media entries through the DAO, then
 * combined with the home data and inserted after the recent item. An init collector turns
 * media-detail refresh signals into refreshes. getFileInfo and the LoadView overrides drive the
 * loading flag.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.collect.ImmutableList
import com.soltetec.diskpanda.compose.data.MediaDetailRefreshState
import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository
import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.model.OfflineMediaWithFile
import com.soltetec.diskpanda.compose.model.TheaterHomeOfflineItem
import com.soltetec.diskpanda.compose.model.TheaterHomeRecentItem
import com.soltetec.diskpanda.compose.model.TheaterHomeTitleItem
import com.soltetec.diskpanda.compose.model.TheaterHomeType
import com.soltetec.diskpanda.compose.ui.media.OfflineMediaInfo
import com.soltetec.diskpanda.db.dao.MediaInfoDao
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class TheaterHomeScreenViewModel @Inject constructor(
    private val theaterHomeRepository: TheaterHomeRepository,
    private val fileCommonDataSource: FileCommonDataSource,

    private val mediaInfoDao: MediaInfoDao,


    transferStatusRepository: TransferStatusRepository
) : ViewModel(), LoadView {

    /**
     * Compose state shared by getFileInfo and by showLoadingView/hideLoadingView, so either path
     * can overwrite the other's value.
     */
    var loading by mutableStateOf(false)
    /**
     * Set true when each fetch starts and false when it completes, fails or is cancelled by a
     * newer trigger.
     */
    var refreshing by mutableStateOf(false)


    /**
     * Has no replay or buffer, so a trigger emitted while nothing collects homeData is dropped.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>()

    /**
     * onStart emits once so the first collection loads without a trigger. flatMapLatest cancels an
     * in-flight fetch when a newer trigger arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val homeData: Flow<List<BaseTheaterHomeItem>> =
        refreshTrigger.onStart { emit(Unit) }
            .flatMapLatest {
                flow {
                // A null result from the repository becomes an empty list.
                emit(theaterHomeRepository.getHomeData() ?: emptyList())
            }.catch {
                // The error is consumed without emitting, so the combined list keeps its previous
                // home data.
                ToastUtils.showShort("Load failed:${it.message}")
            }.onCompletion {
                refreshing=false
            }.onStart {
                refreshing=true
            }}

    private val downloadFile: Flow<TheaterHomeOfflineItem> = DownloadFileHelper.getInstance().getDownloadedFilesFlow().map {
        // 第一次分组：按 imdbId 分组
        val filesByImdbId = it.groupBy { it.imdbId }

        // File groups whose imdbId has no stored media info are dropped.
        val mediaFileWithParent = filesByImdbId.mapNotNull { (imdbId,files)->
            mediaInfoDao.getMediaInfoByImdbId(imdbId ?: "")?.let { OfflineMediaWithFile(it,files) }
        }

        // 第二次分组：按 parentImdbId 分组（为空时用自身 imdbId）
        val parentMediaFile = mediaFileWithParent.groupBy { it.mediaInfo.parentImdbId.let { g ->
            if (g.isNotEmpty()) g else it.mediaInfo.imdbId
        } }.mapNotNull { (groupId,mediaList)->
           val files = mutableListOf<DownloadFile>()
            // Merges the file lists of all entries sharing a group. For example, two entries with
            // 3 and 2 files under one parent become one entry with 5 files.
            mediaList.forEach { d ->
                files.addAll(d.fileList)
            }
            // The group's own media info is looked up. If it is missing, the whole group and its
            // files are dropped.
            mediaInfoDao.getMediaInfoByImdbId(groupId ?: "")?.let { OfflineMediaWithFile(it,files) }
        }


        // Each offline entry starts unselected. Its size is the formatted sum of file sizes, so
        // files of 100 and 200 bytes give a formatted 300 bytes.
        val offlineMediaList = parentMediaFile.map {
            OfflineMediaInfo(
                type = it.mediaInfo.type,
                poster = it.mediaInfo.poster,
                rating = it.mediaInfo.rating,
                title = it.mediaInfo.title,
                fileSizeFormat = FileUtils.byte2FitMemorySize(it.fileList.sumOf { it.size }),
                fileCount = it.fileList.size,
                imdbId = it.mediaInfo.imdbId,
                select = false,
                fileList = it.fileList
            )
        }


        // total counts grouped entries, not files.
        TheaterHomeOfflineItem(
            total = offlineMediaList.size,
            haveMore = false,
            list = ImmutableList.copyOf(offlineMediaList),
            title = "Offline"
        )
    }

    /**
     * combine emits only after both flows have produced a value. Lazily starts on the first
     * subscriber, keeps running for the ViewModel's scope and begins with an empty list.
     */
    val list: StateFlow<List<BaseTheaterHomeItem>> = homeData
        .combine(downloadFile){ a, b ->

        // 有离线内容时，插入到最近项之后
        if(b.list.isEmpty())a else{
            // Without a recent item, offline content is not shown at all.
            val index = a.indexOfFirst { it is TheaterHomeRecentItem }

            if(index==-1)a else{

                a.toMutableList().also {
                    // Inserts a title and the offline item after the recent item. For example, [A,
                    // Recent, B] becomes [A, Recent, OfflineTitle, Offline, B].
                    it.addAll(index+1, listOf(
                        TheaterHomeTitleItem(
                            type = TheaterHomeType.OFFLINE,
                            total = b.total,
                            haveMore = false,
                            serviceType = "",
                            title = "Offline"
                        )
                        ,b)

                    )
                }

            }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, listOf())


    init {
        viewModelScope.launch {
            // Each emission of the shared refresh state reloads the home data.
            MediaDetailRefreshState.refreshState.collect {
                refresh()
            }
        }
    }


    /**
     * Success runs only after the fetch returns. On any exception other than cancellation, loading
     * is reset and a toast is shown instead.
     */
    fun getFileInfo(fid:String,success:(FileAndParentInfo)->Unit) {
        viewModelScope.launch {

            try {

                loading=true
                val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(fid)
                // Reset before the callback, so success observes loading as false.
                loading=false
                success(fileAndParentInfo)
            }catch (e:Exception){
                loading=false
                // Cancellation is rethrown so the coroutine still cancels. loading has already
                // been reset.
                if (e is CancellationException) throw e
                ToastUtils.showShort("Load failed:${e.message}")
            }

        }
    }

    /**
     * Page-level callbacks do nothing; only the view-level ones map to loading.
     */
    override fun showLoadingPage() {
    }

    override fun hideLoadingPage() {
    }

    override fun showLoadingView() {
        loading=true
    }

    override fun hideLoadingView() {
        loading=false
    }

    override fun showErrorPage() {
    }

    fun refresh() {
        // Launched because emit suspends until the homeData collector receives the trigger.
        viewModelScope.launch {
            refreshTrigger.emit(Unit)
        }
    }
}
