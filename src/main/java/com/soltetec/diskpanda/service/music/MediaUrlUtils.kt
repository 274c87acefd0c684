package com.soltetec.diskpanda.service.music

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.model.toDownloadUrl
import java.io.File

/**
 * Finds the address the music service plays a file from: a downloaded copy on the device first,
 * then, for a track of a music list, the list's audio address, and otherwise the file's download
 * address. A file with no address gives a DownloadUrl whose download_url is unset.
 */
class MediaUrlUtils(
    private val filePreviewModel: FilePreviewModel,
    private val fileCommonDataSource: FileCommonDataSource,
    private val musicFiles: MusicFiles,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource,
    private val downloadFileRepository: DownloadFileRepository,
) {

    suspend fun getUrl(): DownloadUrl {
        val fid = getRealFid(filePreviewModel.fid, filePreviewModel.fid_org) ?: filePreviewModel.fid.orEmpty()
        // A downloaded copy that is still on disk is played locally.
        downloadFileRepository.findEntitiesByFid(fid)
            .map { File(it.localPath.orEmpty(), it.fileName.orEmpty()) }
            .firstOrNull { it.isFile }
            ?.let { return DownloadUrl().apply { download_url = it.path } }
        val list = musicFiles
        if (list is MusicFiles.MusicList && !filePreviewModel.id.isNullOrBlank()) {
            return musicOperationsNetworkDataSource.fetchAudioDownloadUrl(
                list.musicListId,
                filePreviewModel.id.orEmpty(),
                filePreviewModel.from_uid.orEmpty()
            )
        }
        return videoPlaybackNetworkDataSource.fetchFileDownloadUrls(
            listOf(fid),
            MusicPlayNetworkSupport.normalizeShareFid(filePreviewModel.share_fid).orEmpty(),
            MusicPlayNetworkSupport.normalizeFromUid(filePreviewModel.from_uid).orEmpty()
        ).firstOrNull()?.toDownloadUrl() ?: DownloadUrl()
    }
}
