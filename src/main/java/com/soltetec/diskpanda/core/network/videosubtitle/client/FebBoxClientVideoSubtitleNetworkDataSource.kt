/*
 * Maps each subtitle operation onto a named server module and passes it to the shared network
 * client, with every module name kept as a constant in the companion. Plain fetches name a
 * response class so the client knows how to decode the reply. Uploads send a file under a form
 * field together with extra parameters, and mutations return nothing. Translation is the one
 * streamed call: response lines are parsed into events until a terminal event arrives. Raw byte
 * downloads skip the module client and go through the raw HTTP client, and no state is kept
 * between calls beyond the injected collaborators.
 */
package com.soltetec.diskpanda.core.network.videosubtitle.client

import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.OpenSubtitleDownloadEntry
import com.soltetec.diskpanda.core.model.OpenSubtitleResponse
import com.soltetec.diskpanda.core.model.SelectSubtitleResponseEntry
import com.soltetec.diskpanda.core.model.SubtitleConvertEncodingResponse
import com.soltetec.diskpanda.core.model.SubtitleDelayEntry
import com.soltetec.diskpanda.core.model.SubtitleEncodingListResponse
import com.soltetec.diskpanda.core.model.SubtitleResponseEntry
import com.soltetec.diskpanda.core.model.TranslateSubtitleStreamEvent
import com.soltetec.diskpanda.core.model.UploadSubtitleResponse
import com.soltetec.diskpanda.core.model.UserSubtitleListResponse
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient
import com.soltetec.diskpanda.core.network.videosubtitle.TranslateSubtitleStreamLineParser
import com.soltetec.diskpanda.core.network.videosubtitle.datasource.VideoSubtitleNetworkDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformWhile
import java.io.File
import javax.inject.Inject

/**
 * Both clients and the parser are injected; the parser is internal, so code in the same module can
 * reach the exact instance this source uses.
 */
class FebBoxClientVideoSubtitleNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
    private val rawHttpClient: FebBoxRawHttpClient,
    internal val translateStreamParser: TranslateSubtitleStreamLineParser,
) : VideoSubtitleNetworkDataSource {
    // Emits parsed events and stops after the first Done or Error event.
    override fun translateSubtitleStream(
        from: String,
        to: String,
        sid: String,
        language: String,
    ): Flow<TranslateSubtitleStreamEvent> =
        networkClient.requestLines(
            module = MODULE_TRANSLATE_SUBTITLE_V3,
            params = mapOf("from" to from, "to" to to, "sid" to sid, "lang" to to, "language" to language),
        ).mapNotNull(translateStreamParser::parse).transformWhile { event ->
            emit(event)
            // Because the event is emitted before this check, collectors still receive the
            // terminal Done or Error event, and returning false then completes the flow and stops
            // collecting the upstream lines. Lines the parser maps to null are dropped by
            // mapNotNull and never end the stream. The target language is sent twice, as both "to"
            // and "lang".
            event !is TranslateSubtitleStreamEvent.Done &&
                event !is TranslateSubtitleStreamEvent.Error
        }

    /**
     * Takes no parameters; the empty map still goes through the same request path as the other
     * fetches.
     */
    override suspend fun fetchSubtitleEncodingList(): SubtitleEncodingListResponse =
        networkClient.request(
            module = MODULE_SUBTITLE_ENCODING_LIST,
            responseType = SubtitleEncodingListResponse::class.java,
            params = emptyMap(),
        )

    /**
     * The file is sent under the zip_file form field, and the chosen encoding is the only extra
     * parameter.
     */
    override suspend fun convertSubtitleEncoding(file: File, encoding: String): SubtitleConvertEncodingResponse =
        networkClient.requestUpload(
            module = MODULE_SUBTITLE_CONVERT_ENCODING,
            responseType = SubtitleConvertEncodingResponse::class.java,
            file = file,
            formName = SUBTITLE_CONVERT_FORM_NAME,
            params = mapOf("encoding" to encoding),
        )

    /**
     * Sends the file under the subtitle form field. imdb_id is always included, while language,
     * lang and sid are added only when they are not blank.
     */
    override suspend fun uploadSubtitleByImdb(
        file: File,
        imdbId: String,
        language: String,
        lang: String,
        sid: String,
    ): UploadSubtitleResponse =
        networkClient.requestUpload(
            module = MODULE_UPLOAD_SUBTITLE,
            responseType = UploadSubtitleResponse::class.java,
            file = file,
            formName = SUBTITLE_FORM_NAME,
            params = subtitleUploadParams(
                language = language,
                lang = lang,
                sid = sid,
            ) {
                // Runs as the builder block before the optional fields are added, so imdbId is
                // sent even when it is empty.
                put("imdb_id", imdbId)
            },
        )

    /**
     * Same upload shape as uploadSubtitleByImdb, but the subtitle is attached to a stored file by
     * oss_fid under a different module.
     */
    override suspend fun uploadSubtitleToFile(
        file: File,
        ossFid: String,
        language: String,
        lang: String,
        sid: String,
    ): UploadSubtitleResponse =
        networkClient.requestUpload(
            module = MODULE_UPLOAD_SUBTITLE_TO_FILE,
            responseType = UploadSubtitleResponse::class.java,
            file = file,
            formName = SUBTITLE_FORM_NAME,
            params = subtitleUploadParams(
                language = language,
                lang = lang,
                sid = sid,
            ) {
                put("oss_fid", ossFid)
            },
        )

    /**
     * Looks up the subtitle currently selected for one stored file.
     */
    override suspend fun fetchUserSelectedSubtitle(ossFid: String): SelectSubtitleResponseEntry =
        networkClient.request(
            module = MODULE_SUBTITLE_USER_SELECTED,
            responseType = SelectSubtitleResponseEntry::class.java,
            params = mapOf("oss_fid" to ossFid),
        )

    /**
     * Lists the subtitles of a file, keyed by both the file id and its owner uid.
     */
    override suspend fun fetchFileSubtitleList(fid: String, ownerUid: String): SubtitleResponseEntry =
        networkClient.request(
            module = MODULE_FILE_SUBTITLE_LIST,
            responseType = SubtitleResponseEntry::class.java,
            params = mapOf("fid" to fid, "owner_uid" to ownerUid),
        )

    /**
     * The integers are sent as numbers in the untyped map, season and episode are passed exactly
     * as given, and text is always sent with an empty value.
     */
    override suspend fun searchOpenSubtitles(
        imdbId: String,
        page: Int,
        languages: String,
        season: Int,
        episode: Int,
    ): OpenSubtitleResponse =
        networkClient.request(
            module = MODULE_OPEN_SUBTITLES_SEARCH,
            responseType = OpenSubtitleResponse::class.java,
            params = mapOf(
                "imdb_id" to imdbId,
                "page" to page,
                "season" to season,
                "episode" to episode,
                "languages" to languages,
                "text" to "",
            ),
        )

    /**
     * Returns the download entry for one subtitle id; fetching the actual bytes is a separate
     * call.
     */
    override suspend fun fetchOpenSubtitleDownload(subtitleId: String): OpenSubtitleDownloadEntry =
        networkClient.request(
            module = MODULE_OPEN_SUBTITLES_DOWNLOAD,
            responseType = OpenSubtitleDownloadEntry::class.java,
            params = mapOf("subtitle_id" to subtitleId),
        )

    /**
     * This is the only call that takes a full URL rather than a module name, and the whole body
     * comes back as one byte array.
     */
    override suspend fun downloadRemoteFileBytes(url: String): ByteArray =
        rawHttpClient.downloadBytes(url)

    /**
     * Filters the user's subtitles by both the IMDb id and the stored file id.
     */
    override suspend fun fetchUserSubtitleList(imdbId: String, ossFid: String): UserSubtitleListResponse =
        networkClient.request(
            module = MODULE_USER_SUBTITLE_LIST,
            responseType = UserSubtitleListResponse::class.java,
            params = mapOf("imdb_id" to imdbId, "oss_fid" to ossFid),
        )

    override suspend fun selectUserSubtitle(sid: String, ossFid: String) {
        networkClient.requestMutation(
            module = MODULE_USER_SUBTITLE_SELECT,
            params = buildMap {
                put("sid", sid)
                put("oss_fid", ossFid)
            },
        )
    }

    /**
     * Uses the same module as selectUserSubtitle; the only difference is the added type=delete
     * entry.
     */
    override suspend fun deselectUserSubtitle(sid: String, ossFid: String) {
        networkClient.requestMutation(
            module = MODULE_USER_SUBTITLE_SELECT,
            params = buildMap {
                put("sid", sid)
                put("type", "delete")
                put("oss_fid", ossFid)
            },
        )
    }

    /**
     * Reads back the delay saved for one subtitle.
     */
    override suspend fun querySubtitleDelay(sid: String): SubtitleDelayEntry =
        networkClient.request(
            module = MODULE_SUBTITLE_DELAY_QUERY,
            responseType = SubtitleDelayEntry::class.java,
            params = mapOf("sid" to sid),
        )

    /**
     * The delay travels as a Float of seconds, with no rounding or range check here.
     */
    override suspend fun saveSubtitleDelay(sid: String, delaySeconds: Float) {
        networkClient.requestMutation(
            module = MODULE_USER_SUBTITLE_DELAY,
            params = mapOf(
                "sid" to sid,
                "delay" to delaySeconds,
            ),
        )
    }

    /**
     * support is passed through unchanged as an integer.
     */
    override suspend fun submitSubtitleSupport(ownerUid: String, support: Int, fid: String, subtitleId: String) {
        networkClient.requestMutation(
            module = MODULE_FILE_SUBTITLE_SUPPORT,
            params = mapOf(
                "owner_uid" to ownerUid,
                "support" to support,
                "fid" to fid,
                "subtitle_id" to subtitleId,
            ),
        )
    }

    // Blank optional values are left out of the upload parameters.
    private inline fun subtitleUploadParams(
        language: String?,
        lang: String?,
        sid: String?,
        block: MutableMap<String, Any>.() -> Unit,
    ): Map<String, Any> =
        buildMap {
            // The block runs first, so if it put a language, lang or sid key, a non-blank argument
            // below would replace it. For example, language "  ", lang "en" and sid "" leave only
            // the block's key plus lang=en.
            block()
            language?.takeIf(String::isNotBlank)?.let { put("language", it) }
            lang?.takeIf(String::isNotBlank)?.let { put("lang", it) }
            sid?.takeIf(String::isNotBlank)?.let { put("sid", it) }
        }

    /**
     * Matches the video by its name and duration.
     */
    override suspend fun fetchImdbInfoByName(videoName: String, duration: Long): List<IMDBInfo> =
        networkClient.requestList(
            module = MODULE_GET_IMDB_INFO,
            elementType = IMDBInfo::class.java,
            params = mapOf("name" to videoName, "duration" to duration),
        )

    /**
     * Module names identify each endpoint to networkClient. Form names are the multipart field
     * names the file is sent under, so renaming any of them changes what the server receives.
     */
    private companion object {
        const val MODULE_GET_IMDB_INFO = "get_imdb_info"
        const val MODULE_TRANSLATE_SUBTITLE_V3 = "subtitle_trans_v3"
        const val MODULE_SUBTITLE_ENCODING_LIST = "subtitle_encoding_list"
        const val MODULE_SUBTITLE_CONVERT_ENCODING = "subtitle_convert_encoding"
        const val MODULE_UPLOAD_SUBTITLE = "upload_subtitle"
        const val MODULE_UPLOAD_SUBTITLE_TO_FILE = "upload_subtitle_to_file"
        const val MODULE_SUBTITLE_USER_SELECTED = "subtitle_user_selected"
        const val MODULE_FILE_SUBTITLE_LIST = "file_subtitle_list"
        const val MODULE_OPEN_SUBTITLES_SEARCH = "opensubtitles_search"
        const val MODULE_OPEN_SUBTITLES_DOWNLOAD = "opensubtitles_download"
        const val MODULE_USER_SUBTITLE_LIST = "user_subtitle_list"
        const val MODULE_USER_SUBTITLE_SELECT = "user_subtitle_select"
        const val MODULE_SUBTITLE_DELAY_QUERY = "subtitle_delay_query"
        const val MODULE_USER_SUBTITLE_DELAY = "user_subtitle_delay"
        const val MODULE_FILE_SUBTITLE_SUPPORT = "file_subtitle_support"
        const val SUBTITLE_FORM_NAME = "subtitle"
        // Encoding conversion uploads under zip_file, whereas both subtitle uploads use the
        // subtitle field.
        const val SUBTITLE_CONVERT_FORM_NAME = "zip_file"
    }
}
