/*
 * Declares the network calls behind subtitle features: uploading subtitle files, listing and
 * selecting subtitles for a file, storing a per-subtitle delay, searching and downloading external
 * subtitles, converting encodings, streaming a translation, and looking up IMDB info by video
 * name. Every member except translateSubtitleStream is a suspend function, so callers must run it
 * in a coroutine. Each one returns either a parsed model or nothing. Hilt binds this interface to
 * a single FebBox client instance.
 */
package com.soltetec.diskpanda.core.network.videosubtitle.datasource

import com.soltetec.diskpanda.core.model.TranslateSubtitleStreamEvent
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.OpenSubtitleDownloadEntry
import com.soltetec.diskpanda.core.model.OpenSubtitleResponse
import com.soltetec.diskpanda.core.model.SelectSubtitleResponseEntry
import com.soltetec.diskpanda.core.model.SubtitleConvertEncodingResponse
import com.soltetec.diskpanda.core.model.SubtitleDelayEntry
import com.soltetec.diskpanda.core.model.SubtitleEncodingListResponse
import com.soltetec.diskpanda.core.model.SubtitleResponseEntry
import com.soltetec.diskpanda.core.model.UploadSubtitleResponse
import com.soltetec.diskpanda.core.model.UserSubtitleListResponse
import kotlinx.coroutines.flow.Flow
import java.io.File

interface VideoSubtitleNetworkDataSource {
	/**
	 * Keyed by imdbId, while uploadSubtitleToFile takes ossFid instead; both pass language and
	 * lang as separate values.
	 */
	suspend fun uploadSubtitleByImdb(
		file: File,
		imdbId: String,
		language: String,
		lang: String,
		sid: String,
	): UploadSubtitleResponse
	suspend fun fetchFileSubtitleList(fid: String, ownerUid: String): SubtitleResponseEntry
	/**
	 * The delay is sent as fractional seconds.
	 */
	suspend fun saveSubtitleDelay(sid: String, delaySeconds: Float)
	suspend fun querySubtitleDelay(sid: String): SubtitleDelayEntry
	suspend fun deselectUserSubtitle(sid: String, ossFid: String)
	suspend fun selectUserSubtitle(sid: String, ossFid: String)
	suspend fun fetchUserSelectedSubtitle(ossFid: String): SelectSubtitleResponseEntry
	suspend fun fetchUserSubtitleList(
		imdbId: String,
		ossFid: String
	): UserSubtitleListResponse
	suspend fun uploadSubtitleToFile(
		file: File,
		ossFid: String,
		language: String,
		lang: String,
		sid: String,
	): UploadSubtitleResponse
	/**
	 * The whole response body comes back as one in-memory array.
	 */
	suspend fun downloadRemoteFileBytes(
		url: String
	): ByteArray
	suspend fun searchOpenSubtitles(
		imdbId: String,
		page: Int,
		languages: String,
		season: Int,
		episode: Int
	): OpenSubtitleResponse
	suspend fun fetchOpenSubtitleDownload(subtitleId: String): OpenSubtitleDownloadEntry
	suspend fun submitSubtitleSupport(ownerUid: String, support: Int, fid: String, subtitleId: String)
	suspend fun fetchSubtitleEncodingList(): SubtitleEncodingListResponse
	suspend fun convertSubtitleEncoding(file: File, encoding: String): SubtitleConvertEncodingResponse
	/**
	 * Not suspend: it returns a Flow, so events arrive one by one as the caller collects them
	 * rather than in one response.
	 */
	fun translateSubtitleStream(from: String, to: String, sid: String, language: String): Flow<TranslateSubtitleStreamEvent>
	/**
	 * Matches by name and duration and may yield several candidates or an empty list.
	 */
	suspend fun fetchImdbInfoByName(videoName: String, duration: Long): List<IMDBInfo>
}
