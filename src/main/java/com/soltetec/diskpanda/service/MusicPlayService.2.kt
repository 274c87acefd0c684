package com.soltetec.diskpanda.service

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.database.model.OfflineFile
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.platform.VlcMusicTrackState
import com.soltetec.diskpanda.service.music.MusicPlayNetworkSupport
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicPlayService :
    Hilt_MusicPlayService(),
    LifecycleOwner {
    lateinit var filePreviewNetworkDataSource: FilePreviewNetworkDataSource

    lateinit var downloadFileRepository: DownloadFileRepository
    private var isMusicLoading: Boolean = false

    var localFile = false

    private var musicListJob: Job? = null

    var hasMore = true

    var hasLast = true

    var fileItems = arrayListOf<MusicFile>()

    // 本地文件夹路径，为空时使用离线文件
    private var localPath = ""

    private var currLocalFid = ""

    /**
     * 查询本地文件夹下的音乐/视频
     */
    private fun getLocalFiles(
        startPlay: Boolean,
        video: Boolean,
    ) {
        // Marks the list as local before either branch runs, so the flag is set even if loading
        // later fails.
        localFile = true
        // A blank folder path means the playlist comes from the offline file records instead of
        // scanning a directory.
        if (localPath.isBlank()) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val allItems =
                        offlineFileRepository.allOfflineFiles().filter {
                            if (video) {
                                it.fileName.isVideoFile()
                            } else {
                                it.fileName.isMusicFile()
                            }
                        }
                    // Only files that have a matching download record are kept; anything without
                    // one is silently dropped from the list.
                    val downList =
                        allItems.mapNotNull {
                            downloadFileRepository.findEntityByPath(it.path, it.fileName)
                        }
                    // Stays -1 when the current fid is not in the list, and is passed on
                    // unchanged.
                    val currIndex = downList.indexOfFirst { it.fid == currLocalFid }
                    // The list is applied on the main thread; the queries above run on IO.
                    withContext(Dispatchers.Main) {
                        applyOfflineDownloadFiles(currIndex, this@MusicPlayService, downList, startPlay)
                    }
                } catch (e: Exception) {
                    musicToastPlatformPort.showShort("Load failed:" + e.message)
                }
            }
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val listFiles = FileIoUtils.listFilesInDir(localPath)
                    val allItems =
                        listFiles.filter {
                            if (video) {
                                it.name.isVideoFile()
                            } else {
                                it.name.isMusicFile()
                            }
                        }
                    val offlineItems =
                        allItems.map {
                            OfflineFile().also { file ->
                                file.fileName = it.name
                                file.path = it.parentFile?.path
                                // Each entry is flagged as downloading when its folder and name
                                // match a download record that is still in progress.
                                file.isDownloading = downloadFileRepository.findEntityDownloadingByPath(it.parentFile?.path ?: "", it.name) != null
                            }
                        }
                    val downList =
                        offlineItems.mapNotNull {
                            // Each matched record's localPath gets a trailing separator before the
                            // list is handed on.
                            downloadFileRepository.findEntityByPath(it.path, it.fileName)?.also {
                                it.localPath += File.separator
                            }
                        }
                    val currIndex = downList.indexOfFirst { it.fid == currLocalFid }
                    withContext(Dispatchers.Main) {
                        applyLocalDownloadFiles(currIndex, this@MusicPlayService, downList, startPlay)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * For example, ("A", "B") gives "A - B", ("A", null) gives "A", and two null or empty values
     * give "".
     */
    fun getMediaDescription(
        artist: String?,
        album: String?,
    ): String {
        val artistEmpty = artist.isNullOrEmpty()
        val albumEmpty = album.isNullOrEmpty()

        if (artistEmpty && albumEmpty) return ""

        val sb =
            StringBuilder().apply {
                if (!artistEmpty) {
                    append(artist)
                }

                if (!artistEmpty && !albumEmpty) {
                    append(" - ") // 区分 artist 和 album
                }

                if (!albumEmpty) {
                    append(album)
                }
            }

        return sb.toString()
    }

    private fun getMusicList(
        filePreviewModel: FilePreviewModel,
        shareFid: String? = null,
        fromUid: String? = null,
        startPlay: Boolean,
        video: Boolean,
    ) {
        // A network list clears the local flag before loading starts.
        localFile = false
        val currFid = filePreviewModel.fid
        // The job is kept in musicListJob so this load can be referred to later.
        musicListJob =
            lifecycleScope.launch {
                isMusicLoading = true
                try {
                    // Falls back to "update_desc" when no global sort order has been saved.
                    var sortOrder = fileSortGlobalOrderDataSource.getGlobalSortOrder()
                    if (sortOrder.isBlank()) {
                        sortOrder = "update_desc"
                    }
                    val type = if (video) "video" else "audio"
                    val dtype = "both"
                    // Asks for at most 20 entries, anchored on the file being opened.
                    val limit = 20

                    // 调用挂起函数获取数据
                    val items =
                        MusicPlayNetworkSupport
                            .fetchMusicFileImgList(
                                filePreviewNetworkDataSource = filePreviewNetworkDataSource,
                                sort_order = sortOrder,
                                type = type,
                                dtype = dtype,
                                anchor = filePreviewModel.fid,
                                limit = limit,
                                redundantFid = shareFid,
                                shareFromUid = fromUid,
                            )

                    // 更新列表状态
                    hasLast = true
                    // Loading a new anchor resets both paging flags and replaces the whole list
                    // rather than appending to it.
                    hasMore = true
                    fileItems.clear()
                    fileItems.addAll(items)

                    // 媒体列表
                    val list = items

                    // 计算当前项索引
                    val currIndex = list.indexOfFirst { it.fid == currFid }
                    // If the opened fid is not in the returned page, the index and current track
                    // are left unchanged and nothing is played.
                    if (currIndex != -1) {
                        setCurrIndex(currIndex)
                        val itemBean = list[currIndex]
                        VlcMusicTrackState.setCurrentMusic(itemBean)
                        getPlayUrl(
                            getRealFid(itemBean.fid, itemBean.fid_org),
                            shareFid = shareFid,
                            fromUid = fromUid,
                            isLocalFile = video,
                            startPlay = startPlay,
                            thumbUrl = itemBean.oss_fid,
                        )
                    }
                } catch (e: Exception) {
                    isMusicLoading = false
                    musicToastPlatformPort.showShort("Load failed:" + e.message)
                }
            }
    }
}
