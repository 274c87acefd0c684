/*
 * Supplies, through Hilt's singleton component, a VideoSubtitleRemoteGateway that fetches remote
 * bytes from VideoSubtitleNetworkDataSource on the IO dispatcher. Two methods write those bytes
 * straight to a caller-given file. The third stages them in a temporary file under the download
 * root so their charset can be detected before the text is read back.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.data.videosubtitle.gateway.VideoSubtitleRemoteGateway
import com.soltetec.diskpanda.core.network.videosubtitle.datasource.VideoSubtitleNetworkDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 视频字幕远端能力提供者。
 * 负责下载文档、下载文件、获取字幕文本。
 */
@Module
@InstallIn(SingletonComponent::class)
object VideoSubtitleHostModule {
    /**
     * With no scope annotation, each injection request builds a new gateway object.
     */
    @Provides
    fun provideVideoSubtitleRemoteGateway(
        videoSubtitleNetworkDataSource: VideoSubtitleNetworkDataSource,
        appStoragePaths: AppStoragePaths
    ): VideoSubtitleRemoteGateway = object : VideoSubtitleRemoteGateway {
        override suspend fun downloadFileUrl(
            url: String,
            destination: File
        ) {
            withContext(Dispatchers.IO) {
                val bytes = videoSubtitleNetworkDataSource.downloadRemoteFileBytes(url)
                FileIoUtils.writeFileFromBytesByStream(destination, bytes)
            }
        }

        override suspend fun fetchSubtitleText(url: String): String = withContext(Dispatchers.IO) {
            val bytes = videoSubtitleNetworkDataSource.downloadRemoteFileBytes(url)
            // 写入以 URL 末段加唯一后缀命名的临时本地文件，按其编码读取文本后删除
            val prefix = url.substring(url.lastIndexOf("/") + 1)
            // The random UUID keeps concurrent fetches of the same URL from sharing one temp file.
            val tmp = File(appStoragePaths.downloadRoot(), "$prefix.${UUID.randomUUID()}.tmp")
            FileIoUtils.writeFileFromBytesByStream(tmp, bytes)
            val charset = FileIoUtils.getCharset(tmp.path)
            // A null read becomes an empty string.
            val text = FileIoUtils.readFile2String(tmp, charset) ?: ""
            tmp.delete()
            text
        }

        // Runs the same steps as downloadFileUrl.
        override suspend fun downloadToFile(url: String, destination: File) {
            withContext(Dispatchers.IO) {
                val bytes = videoSubtitleNetworkDataSource.downloadRemoteFileBytes(url)
                FileIoUtils.writeFileFromBytesByStream(destination, bytes)
            }
        }
    }
}
