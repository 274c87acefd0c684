/*
 * Supplies the platform side of the download quality chooser: the device language tag, a label
 * naming the download storage and its free space, IMDb metadata storage, and conversion of the
 * download-URL JSON into quality rows. persistImdbMediaInfo writes rows through the DAO and
 * returns the item and parent ids. parseQualityResult then stamps those ids onto the first parsed
 * DownloadUrl before serializing it. parseQualityResult reads one of two JSON shapes, chosen by
 * whether the first entry carries hls_quality_list.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.android.resources.R
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.MemoryUtils
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao
import com.soltetec.diskpanda.db.entity.MediaInfo
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityResultDto
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadQualityUrlDto
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.DownloadUrlItem
import com.soltetec.diskpanda.model.parseDownloadUrlItemList
import com.soltetec.diskpanda.model.parseDownloadUrlList
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class ChooseDownloadQualityPlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val gson: Gson,
    private val deviceLocaleTagProvider: DeviceLocaleTagProvider,
    private val downloadPreferencesRepository: DownloadPreferencesRepository,
    private val mediaInfoDao: MediaInfoDao,
) : ChooseDownloadQualityPlatformPort {

    override fun getDeviceLang(): String = deviceLocaleTagProvider.deviceLanguageTag

    /**
     * The preference picks either internal storage, measured on the device, or the custom download
     * directory, measured on its file system; either byte count is formatted with
     * byte2FitMemorySize.
     */
    override suspend fun getDownloadPathLabel(): String {
        val type: String
        val space: String
        if (downloadPreferencesRepository.isInternalStorageSelected) {
            type = appContext.getString(R.string.internal_storage)
            space = byte2FitMemorySize(MemoryUtils.getAvailSpaceSize(appContext))
        } else {
            type = appContext.getString(R.string.sd_card)
            space = byte2FitMemorySize(
                FileIoUtils.getFsAvailableSize(downloadPreferencesRepository.customDownloadDir),
            )
        }
        // The result is the storage name, a colon, and the free-space string resource filled with
        // the formatted size.
        return "$type: ${appContext.getString(R.string.download_path_free_space, space)}"
    }

    override fun parseQualityResult(
        downloadEntriesJson: JsonArray,
        imdbId: String,
        parentImdbId: String,
    ): ChooseDownloadQualityResultDto {
        // An empty array is an error, while in the other branch a non-empty array whose first
        // entry has no qualities still succeeds with an empty list.
        if (downloadEntriesJson.size() == 0) {
            return ChooseDownloadQualityResultDto.Error("No data")
        }
        var items: List<DownloadUrl>
        var urlItems: List<DownloadQualityUrlDto>
        // Only the first entry's keys choose the branch; the cast assumes that entry is a JSON
        // object.
        val jobj = downloadEntriesJson.get(0) as JsonObject
        if (jobj.get("hls_quality_list") != null) {
            // The same JSON is parsed twice: as DownloadUrlItem for the quality rows, and as
            // DownloadUrl for the serialized result after the branch.
            val data: List<DownloadUrlItem> = gson.parseDownloadUrlItemList(downloadEntriesJson.toString())
            items = gson.parseDownloadUrlList(downloadEntriesJson.toString())
            if (data.isEmpty()) {
                return ChooseDownloadQualityResultDto.Error("No data")
            }
            val dataItem = data.first()
            // The first plain quality entry lends its oss_fid and runtime to every row of both
            // lists, so an empty quality_list leaves ossFid null and the runtime fallback at 0.
            val item = dataItem.quality_list.firstOrNull()
            val imdbItems1 =
                dataItem.quality_list.map {
                    DownloadQualityUrlDto(
                        quality = it.quality.orEmpty(),
                        ossFid = item?.oss_fid,
                        downloadUrl = it.download_url,
                        bitrate = it.bitrate,
                        isHdr = it.is_hdr == 1,
                        fileSize = it.file_size,
                        is265 = it.is_265 == 1,
                        fps = it.fps,
                        runtimeSec = item?.runtime ?: 0,
                        reason = it.reason,
                    )
                }
            // This writes back into the parsed item, so the computed label is what the DTO below
            // receives.
            val imdbItems2 =
                dataItem.hls_quality_list.map {
                    // Only a blank or null bitrate is filled in; non-blank values pass through
                    // unchanged.
                    if (it.bitrate.isNullOrBlank()) {
                        // bit_rate is in bits per second, shown as megabytes per second
                        it.bitrate =
                            if (it.bit_rate == 0) {
                                ""
                            } else {
                                // Example: bit_rate 8388608 divided by 8388608 gives "1.0 MB/s";
                                // String.format uses the default locale, so the decimal mark can
                                // differ by device.
                                String.format("%.1f MB/s", it.bit_rate / (1024.0 * 1024.0 * 8))
                            }
                    }
                    DownloadQualityUrlDto(
                        quality = it.quality ?: "",
                        ossFid = item?.oss_fid,
                        downloadUrl = it.download_url,
                        bitrate = it.bitrate,
                        isHdr = it.hdr == 1,
                        fileSize = it.file_size,
                        is265 = it.is_265 == 1,
                        fps = it.fps,
                        runtimeSec = preferredVideoRuntimeSeconds(it.runtime, item?.runtime ?: 0),
                        reason = it.reason,
                        isHlsQualityList = true,
                    )
                }
            // HLS rows come first, followed by the plain rows.
            urlItems = imdbItems2 + imdbItems1
        } else {
            // Without hls_quality_list, only the first DownloadUrl's quality_list is used, and
            // each row keeps its own oss_fid, with 0 as the fallback runtime.
            items = gson.parseDownloadUrlList(downloadEntriesJson.toString())
            val data = items.firstOrNull()
            urlItems =
                (data?.quality_list ?: emptyList()).map {
                    DownloadQualityUrlDto(
                        quality = it.quality.orEmpty(),
                        ossFid = it.oss_fid,
                        downloadUrl = it.download_url,
                        bitrate = it.bitrate,
                        isHdr = it.hdr == 1,
                        fileSize = it.file_size,
                        is265 = it.is_265 == 1,
                        fps = it.fps,
                        runtimeSec = preferredVideoRuntimeSeconds(it.runtime, 0),
                        reason = it.reason,
                    )
                }
        }
        // The first parsed DownloadUrl, taken from items in either branch, gets both ids and is
        // serialized whole; with no entries it is null, and Gson writes the text "null".
        val data = items.firstOrNull()
        data?.imdbId = imdbId
        data?.parentImdbId = parentImdbId
        val downloadUrl = gson.toJson(data)

        return ChooseDownloadQualityResultDto.Success(
            qualities = urlItems,
            downloadUrlJson = downloadUrl,
            imdbId = imdbId,
            parentImdbId = parentImdbId,
        )
    }

    /**
     * With no imdb_info, nothing is stored and both ids are empty. Otherwise the parent id starts
     * as the item's own id and is replaced by the parent's id when parent info exists. The parent
     * row is inserted before the item row, and both carry the given updateTime.
     */
    override suspend fun persistImdbMediaInfo(
        response: VideoInfoResponse,
        updateTime: Long,
    ): Pair<String, String> {
        var imdbId = ""
        var parentImdbId = ""
        response.imdb_info?.let { imdbInfo ->
            imdbId = imdbInfo.imdb_id.orEmpty()
            parentImdbId = imdbInfo.imdb_id.orEmpty()
            imdbInfo.parent_imdb_info?.let { parent ->
                parentImdbId = parent.imdb_id.orEmpty()
                mediaInfoDao.insert(
                    MediaInfo(
                        imdbId = parent.imdb_id.orEmpty(),
                        type = parent.type,
                        season = parent.season,
                        episode = parent.episode,
                        title = parent.title.orEmpty(),
                        parentImdbId = parent.parent_imdb_id.orEmpty(),
                        desc = parent.description.orEmpty(),
                        poster = parent.poster.orEmpty(),
                        year = parent.year.orEmpty(),
                        cats = parent.cats.orEmpty(),
                        releaseDate = parent.release_date.orEmpty(),
                        contentRating = parent.content_rating.orEmpty(),
                        rating = parent.rating,
                        updateTime = updateTime,
                        runtime = parent.runtime,
                    ),
                )
            }
            mediaInfoDao.insert(
                MediaInfo(
                    imdbId = imdbInfo.imdb_id.orEmpty(),
                    type = imdbInfo.type,
                    season = imdbInfo.season,
                    episode = imdbInfo.episode,
                    title = imdbInfo.title.orEmpty(),
                    parentImdbId = imdbInfo.parent_imdb_id.orEmpty(),
                    desc = imdbInfo.description.orEmpty(),
                    poster = imdbInfo.poster.orEmpty(),
                    year = imdbInfo.year.orEmpty(),
                    cats = imdbInfo.cats.orEmpty(),
                    releaseDate = imdbInfo.release_date.orEmpty(),
                    contentRating = imdbInfo.content_rating.orEmpty(),
                    rating = imdbInfo.rating,
                    updateTime = updateTime,
                    runtime = imdbInfo.runtime,
                ),
            )
        }
        // First is the item's IMDb id; second is the parent's id, or the item's own id when there
        // is no parent.
        return Pair(imdbId, parentImdbId)
    }
}
