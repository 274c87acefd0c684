/*
 * Turns remote theater home sections into cache records: each TheaterHomeData becomes one
 * SectionCacheEntity row, and sections whose data_type is imdb also yield MediaCacheEntity records
 * plus SectionMediaItemEntity links that order them. encodeAll walks the list in order and encode
 * picks a builder from data_type and type. Each builder converts the loosely typed list into typed
 * objects through Gson and hands off to sectionRow, whose payload comes from
 * TheaterSectionCacheCodec.encode. The type and serviceType stored in that payload are the same
 * values used to build the section key, so the codec's decode can rebuild and check the key.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.database.model.surfacecache.MediaCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionMediaItemEntity
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.model.TheaterHomeType
import com.soltetec.diskpanda.model.MediaFestival
import com.soltetec.diskpanda.model.TheaterHomeData
import javax.inject.Inject

internal class TheaterRemoteSectionEncoder @Inject constructor(
    private val codec: TheaterSectionCacheCodec,
    private val gson: Gson,
) {
    /**
     * Type tokens are built once so that fromJson yields typed elements rather than generic maps.
     */
    private val imdbListType = object : TypeToken<List<IMDBInfo>>() {}.type
    private val genreListType = object : TypeToken<List<MovieGenre>>() {}.type
    private val festivalListType = object : TypeToken<List<MediaFestival>>() {}.type

    /**
     * The list index becomes each row's position. A section that encode cannot place fails the
     * whole batch with IllegalStateException instead of being dropped. Metadata rejected by the
     * codec in sectionRow fails it the same way.
     */
    fun encodeAll(sections: List<TheaterHomeData>, nowMillis: Long): List<EncodedTheaterSection> =
        sections.mapIndexed { index, remote ->
            encode(remote, index, nowMillis)
                ?: throw IllegalStateException("Unsupported theater section ${remote.type}")
        }

    private fun encode(remote: TheaterHomeData, index: Int, nowMillis: Long): EncodedTheaterSection? {
        val total = remote.total
        val hasMore = total > PAGE_SIZE
        return when {
            // data_type is checked before type, so an imdb section typed genre_list or festival
            // still goes to imdbSection. Any unrecognised imdb type falls back to MEDIA. For
            // favorite, the key and the metadata use FAVORITE while the row's display type is
            // MEDIA.
            remote.data_type == "imdb" -> when (remote.type) {
                "recent" -> imdbSection(
                    TheaterHomeType.RECENT,
                    TheaterHomeType.RECENT,
                    remote.type,
                    remote,
                    index,
                    total,
                    hasMore,
                    nowMillis
                )
                "watch_again" -> imdbSection(
                    TheaterHomeType.WATCH_AGAIN,
                    TheaterHomeType.WATCH_AGAIN,
                    remote.type,
                    remote,
                    index,
                    total,
                    hasMore,
                    nowMillis
                )
                "favorite" -> imdbSection(
                    TheaterHomeType.FAVORITE,
                    TheaterHomeType.MEDIA,
                    remote.type,
                    remote,
                    index,
                    total,
                    hasMore,
                    nowMillis
                )
                else -> imdbSection(
                    TheaterHomeType.MEDIA,
                    TheaterHomeType.MEDIA,
                    remote.type,
                    remote,
                    index,
                    total,
                    hasMore,
                    nowMillis
                )
            }
            // Any other combination returns null, which makes encodeAll throw.
            remote.type == "genre_list" -> genreSection(remote, index, total, hasMore, nowMillis)
            remote.type == "festival" -> festivalSection(remote, index, total, hasMore, nowMillis)
            else -> null
        }
    }

    /**
     * titleType feeds both the key and the metadata type, and contentType feeds only the row's
     * display type. Keeping them in step is what lets decode's rebuilt key match.
     */
    private fun imdbSection(
        titleType: TheaterHomeType,
        contentType: TheaterHomeType,
        serviceType: String,
        remote: TheaterHomeData,
        index: Int,
        total: Int,
        hasMore: Boolean,
        nowMillis: Long,
    ): EncodedTheaterSection {
        val key = TheaterSectionKeyFactory.key(titleType, serviceType)
        // remote.list is serialised and parsed again to get IMDBInfo objects. orEmpty covers a
        // JSON null list, for which fromJson returns null.
        val items = gson.fromJson<List<IMDBInfo>>(gson.toJson(remote.list), imdbListType).orEmpty()
        val media = items.mapNotNull { it.mediaEntity() }
        // Positions are counted after items without a usable id are dropped, so they have no gaps.
        // For example, three items where the second has no id give positions 0 and 1.
        val listItems = media.mapIndexed { itemIndex, entity ->
            SectionMediaItemEntity(
                surfaceKey = "THEATER",
                sectionKey = key,
                mediaKey = entity.mediaKey,
                position = itemIndex,
            )
        }
        val metadata = TheaterSectionCacheDto(
            type = titleType.name,
            serviceType = serviceType,
            title = remote.title,
        )
        return EncodedTheaterSection(
            row = sectionRow(key, contentType.name, remote.title, index, total, hasMore, metadata, nowMillis),
            media = media,
            mediaItems = listItems,
        )
    }

    private fun genreSection(
        remote: TheaterHomeData,
        index: Int,
        total: Int,
        hasMore: Boolean,
        nowMillis: Long,
    ): EncodedTheaterSection {
        val key = TheaterSectionKeyFactory.key(TheaterHomeType.MOVIE_GENRE, remote.type)
        // A blank genre name makes codec.encode reject this metadata. Genre and festival sections
        // carry no media rows, only payload items.
        val genres = gson.fromJson<List<MovieGenre>>(gson.toJson(remote.list), genreListType).orEmpty()
        val metadata = TheaterSectionCacheDto(
            type = TheaterHomeType.MOVIE_GENRE.name,
            serviceType = remote.type,
            title = remote.title,
            genreItems = genres.map { TheaterGenreCacheDto(it.name, it.img) }
        )
        return EncodedTheaterSection(
            row = sectionRow(
                key,
                TheaterHomeType.MOVIE_GENRE.name,
                remote.title,
                index,
                total,
                hasMore,
                metadata,
                nowMillis
            )
        )
    }

    private fun festivalSection(
        remote: TheaterHomeData,
        index: Int,
        total: Int,
        hasMore: Boolean,
        nowMillis: Long,
    ): EncodedTheaterSection {
        val key = TheaterSectionKeyFactory.key(TheaterHomeType.FESTIVAL_AWARDS, remote.type)
        val festivals = gson.fromJson<List<MediaFestival>>(gson.toJson(remote.list), festivalListType).orEmpty()
        val metadata = TheaterSectionCacheDto(
            type = TheaterHomeType.FESTIVAL_AWARDS.name,
            serviceType = remote.type,
            title = remote.title,
            festivalItems = festivals.map { TheaterFestivalCacheDto(it.name, it.img, it.id) }
        )
        return EncodedTheaterSection(
            row = sectionRow(
                key,
                TheaterHomeType.FESTIVAL_AWARDS.name,
                remote.title,
                index,
                total,
                hasMore,
                metadata,
                nowMillis
            )
        )
    }

    /**
     * surfaceKey THEATER and schemaVersion 1 are exactly what decode checks, so changing either
     * makes stored rows decode as corrupt. tombstonedAt is cleared on every encode.
     */
    private fun sectionRow(
        key: String,
        displayType: String,
        title: String,
        index: Int,
        total: Int,
        hasMore: Boolean,
        metadata: TheaterSectionCacheDto,
        nowMillis: Long,
    ) = SectionCacheEntity(
        surfaceKey = "THEATER",
        sectionKey = key,
        type = displayType,
        title = title,
        position = index,
        total = total,
        haveMore = hasMore,
        payloadJson = codec.encode(metadata),
        schemaVersion = 1,
        lastSuccessAt = nowMillis,
        tombstonedAt = null,
    )

    /**
     * Returns null when neither id is non-blank, which drops the item. imdbId still keeps the raw
     * imdb_id, which may be null or blank when collect_id was used.
     */
    private fun IMDBInfo.mediaEntity(): MediaCacheEntity? {
        // Falls back to the collection id when the IMDb id is missing or blank.
        val id = imdb_id?.takeIf { it.isNotBlank() } ?: collect_id?.takeIf { it.isNotBlank() } ?: return null
        val payload = TheaterMediaPayloadDto(
            parentTitle = parent_imdb_info?.title,
            movieProgress = movie_progress?.let {
                TheaterMovieProgressCacheDto(
                    seconds = it.seconds,
                    season = it.season,
                    episode = it.episode,
                    runtime = it.runtime,
                    over = it.over,
                    lastPlayFid = it.last_play_fid,
                    shareFid = it.share_fid,
                    fromUid = it.from_uid,
                )
            }
        )
        // The media key combines the chosen id with type. For example, id tt1 gives
        // THEATER|media=tt1|type= followed by the type, so items sharing both map to one key. The
        // payload is written with plain Gson, not the section codec.
        return MediaCacheEntity(
            mediaKey = "THEATER|media=$id|type=$type",
            imdbId = imdb_id,
            type = type,
            poster = poster.orEmpty(),
            title = title.orEmpty(),
            rating = rating,
            releaseDate = release_date.orEmpty(),
            runtime = runtime.toLong(),
            quality = quality.orEmpty(),
            parentImdbId = parent_imdb_id,
            payloadJson = gson.toJson(payload),
            schemaVersion = 1,
        )
    }

    private companion object {
        /**
         * hasMore is true only when total exceeds this: a total of 10 gives false, and 11 gives
         * true.
         */
        const val PAGE_SIZE = 10
    }
}
