/*
 * Handles the completion callback for one stream of a split HLS download by recording its size,
 * percent and local file path and recomputing the parent's combined size and percent. Once video
 * and every audio stream that has a URL reach 100%, it reparses the original local m3u8 and writes
 * a playback playlist that points at the downloaded local files. It then sets the parent to status
 * 1 with that playlist as its local path. Otherwise the parent is set to status 6, and any
 * exception sets status 7 with the exception message.
 */
package com.soltetec.diskpanda.service

import android.net.Uri
import com.jeffmony.downloader.model.VideoTaskItem
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.HlsPlaylistUtils
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import java.io.File
import java.io.FileInputStream

internal fun DownloadService.handleDownloadSuccess(item: VideoTaskItem) {
    try {


        var downloadFile = findDownloadByGroupName(item.groupName)
        if (downloadFile != null) {
            var hlsDownload = hlsDownloadDao?.findByDownloadId(downloadFile.id.toLong())
            if (hlsDownload != null) {
                // A URL that matches none of the three streams updates no slot but still runs the
                // completion check below.
                if (item.url == hlsDownload.videoUrl) {
                    hlsDownload.videoSize = item.downloadSize
                    hlsDownload.videoPercent = item.percent
                    hlsDownload.videoLocalPath = item.filePath
                } else if (item.url == hlsDownload.audioUrl) {
                    hlsDownload.audioSize = item.downloadSize
                    hlsDownload.audioPercent = item.percent
                    hlsDownload.audioLocalPath = item.filePath
                } else if (item.url == hlsDownload.audioEacUrl) {
                    hlsDownload.audioEacSize = item.downloadSize
                    hlsDownload.audioEacPercent = item.percent
                    hlsDownload.audioEacLocalPath = item.filePath
                }
                // Averaged over the streams present, as the progress handler does, so video and
                // audio without EAC reach 1.
                downloadFile.downloadSize = hlsDownload.videoSize +
                        hlsDownload.audioSize +
                        hlsDownload.audioEacSize
                val streamCount = listOf(hlsDownload.videoUrl, hlsDownload.audioUrl, hlsDownload.audioEacUrl)
                    .count { it.isNotEmpty() }.coerceAtLeast(1)
                downloadFile.percent =
                    (hlsDownload.videoPercent + hlsDownload.audioPercent + hlsDownload.audioEacPercent) / streamCount / 100

                //判断各个模块是否下载完成了
                var videoSuccess = hlsDownload.videoPercent == 100F
                var audioSuccess =
                    if (hlsDownload.audioUrl.length == 0 || (hlsDownload.audioUrl.length > 0 && hlsDownload.audioPercent == 100F)) {
                        true
                    } else false
                var audioEacSuccess =
                    if (hlsDownload.audioEacUrl.length == 0 || (hlsDownload.audioEacUrl.length > 0 && hlsDownload.audioEacPercent == 100F)) {
                        true
                    } else false


                //都下载好后  组装播放用m3u8
                if (videoSuccess && audioSuccess && audioEacSuccess) {
                    var m3u8Parser = HlsPlaylistParser()
                    var baseUrl = Uri.parse(hlsDownload.m3u8LocalPath)
                    //拿到原始m3u8的内容
                    val inputStream = FileInputStream(File(hlsDownload.m3u8LocalPath))
                    // The local m3u8 path also serves as the base URI, and only the parsed
                    // playlist's tags are used below, each line passed to parseExtXMedia to read
                    // its attributes.
                    var hlsPlaylist = m3u8Parser.parse(baseUrl, inputStream)
                    //除了视频和音频的 其他tag都追加上去
                    var playbackBuilder = StringBuilder()

                    playbackBuilder.append("#EXTM3U").append("\n")

                    // Lines with neither TYPE nor VIDEO-RANGE are copied unchanged. AUDIO lines
                    // are kept only when their URI matches a downloaded audio or EAC stream, with
                    // that URI replaced by the local path. Lines with VIDEO-RANGE are copied and
                    // followed by the local video path as their URI line, and other typed lines
                    // are dropped.
                    hlsPlaylist.tags.forEach { line ->
                        var map = HlsPlaylistUtils.parseExtXMedia(line)
                        var type = map["TYPE"]
                        var range = map["VIDEO-RANGE"]
                        if (type == null && range == null) {
                            playbackBuilder.append(line).append("\n")
                            return@forEach
                        }
                        if (type == "AUDIO") {
                            var audioUrl = map["URI"] // 获取 URL
                            if (audioUrl != null) {
                                var realUri = audioUrl.trim()
                                //有些源 url返回有引号 这里去除以下
                                if (realUri != null && realUri.length >= 2 && realUri.startsWith("\"") && realUri.endsWith(
                                        "\""
                                    )
                                ) {
                                    // Strips one pair of surrounding quotes so the value can equal
                                    // the stored URL, e.g. "a.m3u8" becomes a.m3u8.
                                    realUri = realUri.substring(1, realUri.length - 1)
                                }
                                if (hlsDownload.audioUrl.length > 0 && hlsDownload.audioLocalPath.length > 0 && realUri == hlsDownload.audioUrl) {

                                    // The replacement is case-sensitive and swaps every occurrence
                                    // of the URL within the line.
                                    playbackBuilder.append(
                                        line.replace(
                                            realUri,
                                            hlsDownload.audioLocalPath,
                                            false
                                        )
                                    ).append("\n\n")
                                }
                                if (hlsDownload.audioEacUrl.length > 0 && hlsDownload.audioEacLocalPath.length > 0 && realUri == hlsDownload.audioEacUrl) {

                                    playbackBuilder.append(
                                        line.replace(
                                            realUri,
                                            hlsDownload.audioEacLocalPath,
                                            false
                                        )
                                    ).append("\n\n")
                                }

                            }
                        } else if (range != null) {
                            playbackBuilder.append(line).append("\n")
                            playbackBuilder.append(hlsDownload.videoLocalPath).append("\n\n")
                        }
                    }
                    // The file is named after the source m3u8 without its extension, so movie.m3u8
                    // gives movie_playback.m3u8, and is placed in m3u8CacheParentDir().
                    val playbackFileName =
                        FileIoUtils.getFileNameNoExtension(hlsDownload.m3u8LocalPath) + "_playback.m3u8"
                    val playbackParentPath = m3u8CacheParentDir()
                    val playbackFile = File(playbackParentPath, playbackFileName)

                    FileIoUtils.write(playbackFile, playbackBuilder.toString(), false)

                    downloadFile.localPath = playbackFile.path
                    //更新下本地播放路径
                    hlsDownload.playbackM3u8LocalPath = playbackFile.path
                    // Size is only filled in when none was known, using the sum of the three
                    // stream sizes.
                    if (downloadFile.size == 0L) {
                        downloadFile.size =
                            hlsDownload.videoSize + hlsDownload.audioSize + hlsDownload.audioEacSize
                    }
                    downloadFile.status = 1
                    downloadFileRepository.updateDownloadFile(downloadFile)
                } else {
                    //某个模块没下载成功
                    downloadFile.status = 6
                    downloadFileRepository.updateDownloadFile(downloadFile)

                }

                //更新下载详情
                hlsDownloadDao?.insertOrReplace(hlsDownload)
            }
        }
    } catch (e: Exception) {
        // The record is looked up again because the one from the try block is out of scope here,
        // and an exception thrown by this lookup escapes.
        var downloadFile = findDownloadByGroupName(item.groupName)
        if (downloadFile != null) {

            downloadFile.status = 7
            downloadFile.errorMsg = e.message ?: ""
            downloadFileRepository.updateDownloadFile(downloadFile)
        }
    }
}
