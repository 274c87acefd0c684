/*
 * Turns one decoded theater cache section into the two items a home-screen section shows: a
 * heading item and a content item. The stored type string picks the content builder. Recent,
 * watch-again, favorite and media sections read their media rows back through the section's DAO
 * and decode each one with Gson. Genre and festival sections are rebuilt from lists already held
 * in the metadata, and any other type gets an empty media item.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.data.theater.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeFestivalItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeGenreItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeMediaItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeRecentItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeTitleItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeWatchAgainItem
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.model.TheaterHomeType
import com.soltetec.diskpanda.model.MediaFestival
import javax.inject.Inject

internal class DefaultTheaterCachedSectionMapper @Inject constructor(
    private val gson: Gson,
) : TheaterCachedSectionMapper {
    /**
     * Always returns exactly two elements, with the heading item first and the type-specific
     * content second.
     */
    override suspend fun map(section: TheaterDecodedSection): List<BaseTheaterHomeItem> {
        val row = section.row
        val cache = section.metadata
        // valueOf throws IllegalArgumentException when the stored string matches no
        // TheaterHomeType constant, so the metadata must hold an exact enum name.
        val type = TheaterHomeType.valueOf(cache.type)
        // The heading takes its title from the row, while the recent, watch-again and media
        // content items take theirs from the metadata.
        val titleItem = TheaterHomeTitleItem(
            type = type,
            total = row.total,
            haveMore = row.haveMore,
            serviceType = cache.serviceType,
            title = row.title,
        )
        val content = when (type) {
            TheaterHomeType.RECENT -> recentContent(row, cache, section)
            TheaterHomeType.WATCH_AGAIN -> watchAgainContent(row, cache, section)
            // FAVORITE and MEDIA build identical content, so only the type on the heading item
            // tells them apart.
            TheaterHomeType.FAVORITE,
            TheaterHomeType.MEDIA,
            -> mediaContent(row, cache, section)

            TheaterHomeType.MOVIE_GENRE -> TheaterHomeGenreItem(
                total = row.total,
                haveMore = row.haveMore,
                list = cache.genreItems.map { genre ->
                    MovieGenre(name = genre.name, img = genre.img)
                },
            )

            TheaterHomeType.FESTIVAL_AWARDS -> TheaterHomeFestivalItem(
                total = row.total,
                haveMore = row.haveMore,
                serviceType = cache.serviceType,
                list = cache.festivalItems.map { festival ->
                    MediaFestival(name = festival.name, img = festival.img, id = festival.id)
                },
            )

            else -> TheaterHomeMediaItem(
                total = row.total,
                haveMore = row.haveMore,
                list = emptyList(),
                title = row.title,
            )
        }
        return listOf(titleItem, content)
    }

    private suspend fun recentContent(
        row: SectionCacheEntity,
        cache: TheaterSectionCacheDto,
        section: TheaterDecodedSection,
    ): TheaterHomeRecentItem {
        return TheaterHomeRecentItem(
            total = row.total,
            haveMore = row.haveMore,
            list = loadImdb(section, applyProgressDesc = true),
            title = cache.title,
        )
    }

    private suspend fun watchAgainContent(
        row: SectionCacheEntity,
        cache: TheaterSectionCacheDto,
        section: TheaterDecodedSection,
    ): TheaterHomeWatchAgainItem {
        return TheaterHomeWatchAgainItem(
            total = row.total,
            haveMore = row.haveMore,
            list = loadImdb(section, applyProgressDesc = true),
            title = cache.title,
        )
    }

    /**
     * Unlike recent and watch-again content, media items get a formatted duration instead of a
     * progress description.
     */
    private suspend fun mediaContent(
        row: SectionCacheEntity,
        cache: TheaterSectionCacheDto,
        section: TheaterDecodedSection,
    ): TheaterHomeMediaItem {
        return TheaterHomeMediaItem(
            total = row.total,
            haveMore = row.haveMore,
            list = loadImdb(section, applyProgressDesc = false),
            title = cache.title,
        )
    }

    /**
     * Output follows the order of the section's link rows. A link is dropped when its media key
     * has no media row or when toModel returns null, so the list can be shorter than the links.
     */
    private suspend fun loadImdb(
        section: TheaterDecodedSection,
        applyProgressDesc: Boolean,
    ): List<IMDBInfo> {
        // 通过 row.surfaceKey / row.sectionKey 拿 section_media_items 关联行，再按 mediaKey 关联到 media_cache 拿完整 MediaCache。
        // 保持 section_media_items 的顺序。
        val dao = section.graph.surfaceCacheDao
        val entries = dao.sectionMediaItems(section.row.surfaceKey, section.row.sectionKey)
        // Returning here skips the second query when the section has no linked media.
        if (entries.isEmpty()) return emptyList()
        // Keys are de-duplicated only for the query, so a media key linked twice still yields two
        // entries.
        val mediaByKey = dao.mediaByKeys(entries.map { it.mediaKey }.distinct())
            .associateBy { it.mediaKey }
        return entries.mapNotNull { entry ->
            val cache = mediaByKey[entry.mediaKey] ?: return@mapNotNull null
            cache.toModel(gson)?.also { info ->
                when {
                    applyProgressDesc -> info.applyMovieProgressDesc()
                    // runtime is scaled as minutes: a runtime of 95 gives 95 * 1000 * 60 =
                    // 5,700,000 ms for stringForTime. A zero runtime leaves durationFormat as
                    // decoded.
                    info.runtime != 0 -> info.durationFormat =
                        stringForTime(info.runtime * 1000L * 60)
                }
            }
        }
    }
}
