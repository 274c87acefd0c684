/*
 * Builds the theater home screen as a flat list of display rows from one server call. loadData
 * fetches every home section at once and turns each section into a header row followed by a
 * content row; the kind of content row depends on the section type. Each section's untyped list is
 * re-serialized with Gson and parsed into the model for that section. The recently watched section
 * also gets a progress label on each entry, and sections with an unrecognized type are dropped.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.common.collect.ImmutableList
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.MediaFestival
import com.soltetec.diskpanda.compose.model.MovieGenre
import com.soltetec.diskpanda.compose.model.TheaterHomeData
import com.soltetec.diskpanda.compose.model.TheaterHomeFestivalItem
import com.soltetec.diskpanda.compose.model.TheaterHomeGenreItem
import com.soltetec.diskpanda.compose.model.TheaterHomeMediaItem
import com.soltetec.diskpanda.compose.model.TheaterHomeRecentItem
import com.soltetec.diskpanda.compose.model.TheaterHomeTitleItem
import com.soltetec.diskpanda.compose.model.TheaterHomeType
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.TimeUtils

class TheaterHomePagingSource : NoMoreBasePageSource<BaseTheaterHomeItem>() {
    /**
     * The page and pageSize arguments are not used, so every call sends the same request and
     * returns the full set of sections.
     */
    override suspend fun loadData(
        page: Int,
        pageSize: Int
    ): List<BaseTheaterHomeItem> {
        // Passes "all", page 1, size 10 and the device language; that 10 is the same threshold the
        // haveMore flags below compare the section totals against.
        val theater = Api.getTheater("all", 1, 10, MyApplication.deviceLang)
        // Each section expands to zero or two rows, and flatMap joins them into one list in the
        // order the server returned the sections.
        return theater.doRequest<List<TheaterHomeData>>().flatMap {
            when (it.type) {
                "unwatched", "top_movies_week", "new_added", "top_tvshows_week" -> {
                    // Four media section types share one layout: a title row tagged MEDIA, then a
                    // media row. haveMore is true only when the total exceeds 10, so a total of 12
                    // gives true and a total of 10 gives false.
                    return@flatMap arrayListOf<BaseTheaterHomeItem>().apply {
                        add(
                            TheaterHomeTitleItem(
                                TheaterHomeType.MEDIA,
                                it.total,
                                it.total > 10,
                                it.type,
                                it.title
                            )
                        )
                        // it.list is written back to JSON and parsed as a list of IMDBInfo to turn
                        // the untyped payload into typed objects. If Gson returns null, the safe
                        // cast fails and an empty list is used instead.
                        val media = GSON.fromJson<Any?>(
                            GSON.toJson(it.list),
                            TypeToken.getParameterized(List::class.java, IMDBInfo::class.java).type
                        ) as? List<IMDBInfo> ?: arrayListOf()
                        // ImmutableList.copyOf copies the parsed list and throws
                        // NullPointerException if any element is null.
                        add(
                            TheaterHomeMediaItem(
                                total = it.total,
                                haveMore = it.total > 10,
                                list = ImmutableList.copyOf(media),
                                title = it.title
                            )
                        )
                    }
                }

                "recent" -> {
                    // Same two-row structure as the media sections, but the title row is tagged
                    // RECENT and the content row carries watch progress.
                    return@flatMap arrayListOf<BaseTheaterHomeItem>().apply {
                        add(
                            TheaterHomeTitleItem(
                                TheaterHomeType.RECENT,
                                it.total,
                                it.total > 10,
                                it.type,
                                it.title
                            )
                        )
                        val media = GSON.fromJson<Any?>(
                            GSON.toJson(it.list),
                            TypeToken.getParameterized(List::class.java, IMDBInfo::class.java).type
                        ) as? List<IMDBInfo> ?: arrayListOf()
                        // Entries with no progress or a zero runtime keep their existing
                        // progressDesc, so no percentage is computed against a zero runtime.
                        media.forEach { item ->
                            if (item.movie_progress != null && item.movie_progress.runtime != 0) {
                                // The label is the calPercent result, then "%/", then the
                                // formatted runtime. Multiplying by 1000L forces Long arithmetic,
                                // so a runtime of 5400 becomes 5400000 before stringForTime
                                // formats it.
                                item.progressDesc =
                                    "${TimeUtils.calPercent(item.movie_progress.seconds, item.movie_progress.runtime)}%/" +
                                            TimeUtils.stringForTime(item.movie_progress.runtime * 1000L)
                            }
                        }
                        add(
                            TheaterHomeRecentItem(
                                it.total,
                                it.total > 10,
                                list = ImmutableList.copyOf(media),
                                title = it.title
                            )
                        )
                    }
                }

                "genre_list" -> {
                    // Genre sections get a MOVIE_GENRE title row, and the genre row that follows
                    // carries no title of its own.
                    return@flatMap arrayListOf<BaseTheaterHomeItem>().apply {
                        add(
                            TheaterHomeTitleItem(
                                TheaterHomeType.MOVIE_GENRE,
                                it.total,
                                it.total > 10,
                                it.type,
                                it.title
                            )
                        )
                        // Same JSON round trip as the media sections, parsed as MovieGenre with an
                        // empty list as the fallback.
                        val genre = GSON.fromJson<Any?>(
                            GSON.toJson(it.list),
                            TypeToken.getParameterized(List::class.java, MovieGenre::class.java).type
                        ) as? List<MovieGenre> ?: arrayListOf()
                        add(
                            TheaterHomeGenreItem(
                                total = it.total,
                                haveMore = it.total > 10,
                                list = ImmutableList.copyOf(genre)
                            )
                        )
                    }
                }

                "festival" -> {
                    // Festival sections get a FESTIVAL_AWARDS title row, and the festival row
                    // keeps the section type as serviceType.
                    return@flatMap arrayListOf<BaseTheaterHomeItem>().apply {
                        add(
                            TheaterHomeTitleItem(
                                TheaterHomeType.FESTIVAL_AWARDS,
                                it.total,
                                it.total > 10,
                                it.type,
                                it.title
                            )
                        )
                        val festival = GSON.fromJson<Any?>(
                            GSON.toJson(it.list),
                            TypeToken.getParameterized(List::class.java, MediaFestival::class.java).type
                        ) as? List<MediaFestival> ?: arrayListOf()
                        add(
                            TheaterHomeFestivalItem(
                                total = it.total,
                                haveMore = it.total > 10,
                                serviceType = it.type,
                                list = ImmutableList.copyOf(festival)
                            )
                        )
                    }
                }

                else -> {
                    // Unknown section types contribute no rows, not even a title row.
                    emptyList()
                }
            }
        }
    }

}
