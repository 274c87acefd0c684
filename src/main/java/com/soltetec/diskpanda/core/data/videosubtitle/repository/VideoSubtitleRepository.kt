package com.soltetec.diskpanda.core.data.videosubtitle.repository

import com.soltetec.diskpanda.core.data.videosubtitle.model.SubtitleEncodingOption
import com.soltetec.diskpanda.core.data.videosubtitle.model.SubtitleUploadRequest
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.OpenSubtitleDownloadEntry
import com.soltetec.diskpanda.core.model.OpenSubtitleItem
import com.soltetec.diskpanda.core.model.SubtitleConvertEncodingResponse
import com.soltetec.diskpanda.core.model.SubtitleInfoEntry
import com.soltetec.diskpanda.core.model.SubtitleResponseEntry
import com.soltetec.diskpanda.core.model.TranslateSubtitleStreamEvent
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * Contract for subtitle lookup, per-subtitle delay, encoding conversion, translation, user
 * selection and raw downloads; all network work is suspend except the translation stream.
 */
interface VideoSubtitleRepository {
  suspend fun fetchOpenSubtitleDownload(subtitleId: String): OpenSubtitleDownloadEntry
  suspend fun searchOpenSubtitles(
    imdbId: String,
    page: Int,
    languages: String?,
    season: Int,
    episode: Int,
  ): List<OpenSubtitleItem>
  /**
   * Null means no delay is stored for this sid, which is different from a stored delay of zero.
   */
  suspend fun querySubtitleDelayMs(sid: String): Long?
  suspend fun saveSubtitleDelay(sid: String, delayMs: Long)
  suspend fun convertSubtitleEncoding(
    file: File,
    encoding: String,
  ): SubtitleConvertEncodingResponse

  /**
   * Returns a cold Flow, so no request starts until it is collected, and each collector starts its
   * own stream.
   */
  fun translateSubtitleStream(
    from: String,
    to: String,
    sid: String,
    language: String,
  ): Flow<TranslateSubtitleStreamEvent>

  suspend fun uploadSubtitle(request: SubtitleUploadRequest): SubtitleInfoEntry
  /**
   * Nullable result: callers must treat null as no subtitle list for this file, not as an empty
   * list.
   */
  suspend fun fetchFileSubtitleList(fid: String, ownerUid: String?): SubtitleResponseEntry?
  suspend fun fetchUserSubtitleList(imdbId: String, ossFid: String): List<SubtitleInfoEntry>
  suspend fun selectUserSubtitle(sid: String, ossFid: String)
  suspend fun fetchUserSelectedSubtitleWithDelay(ossFid: String): SubtitleInfoEntry?
  suspend fun deselectUserSubtitle(sid: String, ossFid: String)
  suspend fun submitSubtitleSupport(
    ownerUid: String,
    support: Int,
    fid: String,
    subtitleId: String,
  )

  /**
   * Null and an empty list are separate outcomes; callers must handle both.
   */
  suspend fun fetchSubtitleEncodings(): List<SubtitleEncodingOption>?
  suspend fun downloadExternalSubtitle(url: String, destination: File)
  suspend fun fetchExternalSubtitleText(url: String): String
  suspend fun downloadRemoteSubtitleBytes(url: String): ByteArray
  suspend fun downloadFileToPath(url: String, destination: File)

  /** True when the file's text is detected as GBK (or its GB2312/GB18030 kin). */
  suspend fun isGbkSubtitle(file: File): Boolean

  /**
   * Writes the GBK file's text as UTF-8 into [targetDirectory] (the file's own folder when null)
   * under the same name and returns the new file.
   */
  suspend fun convertGbkToUtf8(file: File, targetDirectory: File?): File

  /**
   * IMDb titles matching a video by its name and duration, best match first; empty when none
   * match.
   */
  suspend fun getImdbInfo(videoName: String, duration: Long): List<IMDBInfo>
}
