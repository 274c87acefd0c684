/*
 * Implements the video subtitle repository. Server calls for subtitle lists, selection, delay,
 * voting, encoding, upload, search and translation go to a network data source, and raw URL
 * fetches go to a remote gateway. Most methods pass their arguments straight through, sending null
 * strings as empty strings and returning null lists as empty lists. The class adds local logic in
 * three places: it converts delays between seconds on the server and whole milliseconds here, it
 * picks an upload endpoint by whether an IMDb id is present, and it detects and re-encodes
 * GBK-family subtitle files to UTF-8 on disk.
 */
package com.soltetec.diskpanda.core.data.videosubtitle.repository

import com.soltetec.diskpanda.core.data.videosubtitle.SubtitleEncodingMapper
import com.soltetec.diskpanda.core.data.videosubtitle.gateway.VideoSubtitleRemoteGateway
import com.soltetec.diskpanda.core.data.videosubtitle.model.SubtitleEncodingOption
import com.soltetec.diskpanda.core.data.videosubtitle.model.SubtitleUploadRequest
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.OpenSubtitleDownloadEntry
import com.soltetec.diskpanda.core.model.OpenSubtitleItem
import com.soltetec.diskpanda.core.model.SubtitleConvertEncodingResponse
import com.soltetec.diskpanda.core.model.SubtitleInfoEntry
import com.soltetec.diskpanda.core.model.SubtitleResponseEntry
import com.soltetec.diskpanda.core.network.videosubtitle.datasource.VideoSubtitleNetworkDataSource
import com.soltetec.diskpanda.core.common.EncodingDetect
import java.io.File
import java.nio.charset.Charset
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class DefaultVideoSubtitleRepository @Inject constructor(
    private val videoSubtitleNetworkDataSource: VideoSubtitleNetworkDataSource,
    private val videoSubtitleRemoteGateway: VideoSubtitleRemoteGateway,
) : VideoSubtitleRepository {

    /**
     * A null ownerUid is sent as an empty string rather than omitted.
     */
    override suspend fun fetchFileSubtitleList(fid: String, ownerUid: String?): SubtitleResponseEntry? {
        return videoSubtitleNetworkDataSource.fetchFileSubtitleList(fid, ownerUid.orEmpty())
    }

    /**
     * A response whose subtitle_list is null gives an empty list, so callers never see null.
     */
    override suspend fun fetchUserSubtitleList(imdbId: String, ossFid: String): List<SubtitleInfoEntry> {
        return videoSubtitleNetworkDataSource.fetchUserSubtitleList(imdbId = imdbId, ossFid = ossFid)
            .subtitle_list
            .orEmpty()
    }

    /**
     * Makes two calls in sequence: first the selected subtitle, then its delay, which replaces the
     * subtitle's delay field. Returns null without querying the delay when nothing is selected. A
     * missing sid is queried as an empty string.
     */
    override suspend fun fetchUserSelectedSubtitleWithDelay(ossFid: String): SubtitleInfoEntry? {
        val response = videoSubtitleNetworkDataSource.fetchUserSelectedSubtitle(ossFid)
        val subtitle = response.subtitle ?: return null
        val sidText = subtitle.sid ?: ""
        val delayResponse = videoSubtitleNetworkDataSource.querySubtitleDelay(sidText)
        // The server delay is taken as seconds and scaled to milliseconds, with the fraction
        // dropped by toLong. For example, 1.5 becomes 1500.
        return subtitle.copy(delay = (delayResponse.delay * 1000).toLong())
    }

    override suspend fun saveSubtitleDelay(sid: String, delayMs: Long) {
        // The long is read as thousandths of a second, so 1250 ms becomes 1.250 and then rounds
        // HALF_UP to 1.3 seconds. A value of -1250 gives -1.3. Only tenths of a second reach the
        // server, so a later querySubtitleDelayMs can differ from the value saved.
        val delaySeconds = BigDecimal.valueOf(delayMs, 3)
            .setScale(1, RoundingMode.HALF_UP)
            .toFloat()
        videoSubtitleNetworkDataSource.saveSubtitleDelay(sid, delaySeconds)
    }

    /**
     * Uses the same seconds-to-milliseconds conversion as fetchUserSelectedSubtitleWithDelay.
     */
    override suspend fun querySubtitleDelayMs(sid: String): Long {
        val response = videoSubtitleNetworkDataSource.querySubtitleDelay(sid)
        return (response.delay * 1000).toLong()
    }

    override suspend fun submitSubtitleSupport(
        ownerUid: String,
        support: Int,
        fid: String,
        subtitleId: String,
    ) {
        videoSubtitleNetworkDataSource.submitSubtitleSupport(ownerUid, support, fid, subtitleId)
    }

    override suspend fun fetchSubtitleEncodings(): List<SubtitleEncodingOption> {
        return SubtitleEncodingMapper.fromResponse(
            videoSubtitleNetworkDataSource.fetchSubtitleEncodingList(),
        )
    }

    override suspend fun convertSubtitleEncoding(file: File, encoding: String): SubtitleConvertEncodingResponse {
        return videoSubtitleNetworkDataSource.convertSubtitleEncoding(file, encoding)
    }

    override suspend fun selectUserSubtitle(sid: String, ossFid: String) {
        videoSubtitleNetworkDataSource.selectUserSubtitle(sid, ossFid)
    }

    override suspend fun deselectUserSubtitle(sid: String, ossFid: String) {
        videoSubtitleNetworkDataSource.deselectUserSubtitle(sid, ossFid)
    }

    override suspend fun uploadSubtitle(request: SubtitleUploadRequest): SubtitleInfoEntry {
        // A non-blank imdbId sends the upload to the IMDb endpoint. Otherwise the subtitle is
        // attached to a file by ossFid, and a null ossFid goes out as an empty string.
        val response = if (!request.imdbId.isNullOrBlank()) {
            videoSubtitleNetworkDataSource.uploadSubtitleByImdb(
                request.file,
                request.imdbId,
                request.language.orEmpty(),
                request.lang.orEmpty(),
                request.sid.orEmpty(),
            )
        } else {
            videoSubtitleNetworkDataSource.uploadSubtitleToFile(
                request.file,
                request.ossFid.orEmpty(),
                request.language.orEmpty(),
                request.lang.orEmpty(),
                request.sid.orEmpty(),
            )
        }
        return response.subtitle_info
    }

    override suspend fun searchOpenSubtitles(
        imdbId: String,
        page: Int,
        languages: String?,
        season: Int,
        episode: Int,
    ): List<OpenSubtitleItem> {
        // A null languages filter is sent as an empty string, and a null result list becomes
        // empty.
        return videoSubtitleNetworkDataSource
            .searchOpenSubtitles(imdbId, page, languages.orEmpty(), season, episode)
            .list
            .orEmpty()
    }

    override suspend fun fetchOpenSubtitleDownload(
        subtitleId: String,
    ): OpenSubtitleDownloadEntry {
        return videoSubtitleNetworkDataSource.fetchOpenSubtitleDownload(subtitleId)
    }

    override suspend fun fetchExternalSubtitleText(url: String): String {
        return videoSubtitleRemoteGateway.fetchSubtitleText(url)
    }

    override suspend fun downloadExternalSubtitle(url: String, destination: File) {
        videoSubtitleRemoteGateway.downloadToFile(url, destination)
    }

    override suspend fun downloadFileToPath(url: String, destination: File) {
        videoSubtitleRemoteGateway.downloadFileUrl(url, destination)
    }

    override suspend fun downloadRemoteSubtitleBytes(url: String): ByteArray {
        return videoSubtitleNetworkDataSource.downloadRemoteFileBytes(url)
    }

    /**
     * The detected encoding name is upper-cased before matching, so "gbk" and "GBK" both count.
     */
    override suspend fun isGbkSubtitle(file: File): Boolean =
        EncodingDetect.getEncode(file).uppercase() in GBK_CHARSETS

    override suspend fun convertGbkToUtf8(file: File, targetDirectory: File?): File {
        // GB18030 reads every GBK and GB2312 byte sequence, so one decoder covers the family.
        val text = file.readText(Charset.forName("GB18030"))
        // The source file name is kept. With a null targetDirectory the target path equals the
        // source path, so the file is rewritten in place as UTF-8.
        val target = File(targetDirectory ?: file.parentFile, file.name)
        // Creates any missing target directories. The result of mkdirs is ignored, so a directory
        // that can't be created surfaces as a failure of the write below.
        target.parentFile?.mkdirs()
        // The whole file is decoded into memory as one string before it is written out.
        target.writeText(text, Charsets.UTF_8)
        return target
    }

    /**
     * This is not a suspend function: it returns the data source's result directly, without
     * awaiting it.
     */
    override fun translateSubtitleStream(
        from: String,
        to: String,
        sid: String,
        language: String,
    ) = videoSubtitleNetworkDataSource.translateSubtitleStream(
        from,
        to,
        sid,
        language,
    )

    private companion object {
        // Upper-case names, matching the upper-cased output of EncodingDetect in isGbkSubtitle.
        val GBK_CHARSETS = setOf("GBK", "GB2312", "GB18030")
    }

    override suspend fun getImdbInfo(videoName: String, duration: Long): List<IMDBInfo> {
        return videoSubtitleNetworkDataSource.fetchImdbInfoByName(videoName, duration)
    }
}
