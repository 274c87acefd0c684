/*
 * Converts network and model types into file-preview DTOs, and supplies device-level helpers for
 * the bind-detail flow: the language tag and a short toast. Each public mapper first runs the
 * model conversion (toBindEpisode or toVideoInfo). It then calls a private mapper that replaces
 * null strings and null lists with empty values. File entries in both paths go through
 * FilePreviewModelDtoMapper.toDto. The IMDb info mapper calls itself on the parent record.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider
import com.soltetec.diskpanda.core.model.BindEpisodeEntry
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.feature.filepreview.api.bridge.BindEpisodeDto
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbInfoDetailDto
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbVideoDetailDto
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoLangDto
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.mapper.FilePreviewModelDtoMapper
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.model.toBindEpisode
import com.soltetec.diskpanda.model.toVideoInfo
import javax.inject.Inject

class ImdbBindDetailPlatformPortImpl @Inject constructor(
        private val deviceLocaleTagProvider: DeviceLocaleTagProvider,
        private val toastPlatformPort: FilePreviewToastPlatformPort,
    ) : ImdbBindDetailPlatformPort {
        /**
         * Reads the tag from the locale provider on every call rather than caching it.
         */
        override fun getDefaultDeviceLang(): String = deviceLocaleTagProvider.deviceLanguageTag

        /**
         * Entries are converted one by one in order, so the output list has the same size and
         * order as the input.
         */
        override fun mapBindEpisodeEntries(entries: List<BindEpisodeEntry>): List<BindEpisodeDto> =
            entries.map { mapBindEpisode(it.toBindEpisode()) }

        /**
         * The response is first turned into a VideoInfo, and the private mapper then builds the
         * DTO from it.
         */
        override fun mapVideoDetail(response: VideoInfoResponse): ImdbVideoDetailDto = mapVideoInfo(response.toVideoInfo())

        override fun showToast(message: String) {
            toastPlatformPort.showShort(message)
        }

        /**
         * The episode number is copied as is. A missing file list becomes an empty list, so
         * callers can iterate it without a null check.
         */
        private fun mapBindEpisode(episode: BindEpisode): BindEpisodeDto =
            BindEpisodeDto(
                imdbId = episode.imdb_id.orEmpty(),
                title = episode.title.orEmpty(),
                description = episode.description.orEmpty(),
                episode = episode.episode,
                fileList = (episode.file_list ?: emptyList()).map { FilePreviewModelDtoMapper.toDto(it) },
            )

        /**
         * The parent info is mapped with this same function, so a chain of parent records becomes
         * a nested chain of DTOs. A null parent stays null. Scalar fields are passed through
         * unchanged, and only the language and season lists are replaced with empty lists when
         * null.
         */
        private fun mapImdbInfo(info: IMDBInfo): ImdbInfoDetailDto =
            ImdbInfoDetailDto(
                imdbId = info.imdb_id,
                parentImdbId = info.parent_imdb_id,
                parentImdbInfo = info.parent_imdb_info?.let { mapImdbInfo(it) },
                type = info.type,
                title = info.title,
                description = info.description,
                poster = info.poster,
                rating = info.rating,
                runtime = info.runtime,
                year = info.year,
                contentRating = info.content_rating,
                cats = info.cats,
                commentCount = info.comment_count,
                langList =
                    (info.lang_list ?: emptyList()).map {
                        // A language entry with a null code or title gets an empty string for that
                        // field instead of being dropped.
                        VideoLangDto(
                            lang = it.lang.orEmpty(),
                            title = it.title.orEmpty(),
                        )
                    },
                seasonList = info.season_list ?: emptyList(),
            )

        /**
         * A missing imdb_info stays null in the DTO, while a missing file list becomes empty.
         * Callers must still null-check imdbInfo.
         */
        private fun mapVideoInfo(info: VideoInfo): ImdbVideoDetailDto =
            ImdbVideoDetailDto(
                imdbInfo = info.imdb_info?.let { mapImdbInfo(it) },
                fileList = (info.file_list ?: emptyList()).map { FilePreviewModelDtoMapper.toDto(it) },
            )
    }
