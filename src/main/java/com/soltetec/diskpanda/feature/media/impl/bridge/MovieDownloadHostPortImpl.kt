/*
 * Builds movie-download data for the media feature from file-list, theater network and download
 * sources. getFileAndParentInfo reduces a file's parent share info to a fid, a uid and a read-only
 * flag. getMovieDownloadFilesFlow fetches a title's file list once per collection, formats it, and
 * pairs it with each update of the downloading fids before converting every file to a bridge DTO.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.MediaDownloadFilesFlowPort
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFilePreviewBridgePort
import com.soltetec.diskpanda.feature.media.api.bridge.MovieDownloadHostPort
import com.soltetec.diskpanda.feature.theater.api.util.TheaterLocaleUtils
import com.soltetec.diskpanda.model.toFilePreviewModels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class MovieDownloadHostPortImpl @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val theaterMediaNetworkDataSource: TheaterMediaNetworkDataSource,
    private val filePreviewFormatPort: FilePreviewFormatPort,
    private val mediaDownloadFilesFlowPort: MediaDownloadFilesFlowPort,
    private val mediaFilePreviewBridgePort: MediaFilePreviewBridgePort
) : MovieDownloadHostPort {
    override suspend fun getFileAndParentInfo(fid: String): FileAndParentInfoBridgeDto {
        val fileAndParentInfoDto = fileCommonDataSource.getFileAndParentInfo(fid)
        val parentShareFileInfo = fileAndParentInfoDto?.parentShareFileInfo
        // When the data source returns null or has no parent share info, getRealFid and getRealUid
        // receive only null arguments and read_only falls back to 0.
        return FileAndParentInfoBridgeDto(
            getRealFid(parentShareFileInfo?.fid, parentShareFileInfo?.fid_org),
            getRealUid(parentShareFileInfo?.uid, parentShareFileInfo?.from_uid),
            parentShareFileInfo?.read_only ?: 0
        )
    }

    override fun getMovieDownloadFilesFlow(imdbId: String): Flow<List<FilePreviewBridgeDto>> {
        // Cold flow: the detail request runs again for each collector and emits exactly one list,
        // and an exception from the request reaches the collector.
        val theaterFlow = flow {
            val response = theaterMediaNetworkDataSource.fetchImdbDetail(
                imdbId,
                TheaterLocaleUtils.getDeviceLang()
            )
            // A missing file_list yields an empty list, so the combined flow then emits empty
            // lists.
            val list = response.file_list
                ?.toFilePreviewModels()
                ?.toMutableList()
                ?: mutableListOf()
            // The return value of format is not used; the list emitted is the same instance that
            // was passed in.
            filePreviewFormatPort.format(list)
            emit(list)
        }
        val downloadFlow = mediaDownloadFilesFlowPort.observeDownloadFids()
        // Attach the download fid only to files that are currently being downloaded
        val resultFlow = theaterFlow.combine(downloadFlow) { list, list2 ->
            list.map {
                // A null download list counts as empty, so every file gets a null download fid.
                // combine emits nothing until both flows have emitted, then maps the last fetched
                // list again on each new download fid list without refetching.
                val model = if (list2.orEmpty().any { fid -> fid == it.fid }) {
                    mediaFilePreviewBridgePort.attachDownload(it, it.fid)
                } else {
                    mediaFilePreviewBridgePort.attachDownload(it, null)
                }
                mediaFilePreviewBridgePort.toFilePreviewBridgeDto(model)
            }
        }
        return resultFlow
    }
}
