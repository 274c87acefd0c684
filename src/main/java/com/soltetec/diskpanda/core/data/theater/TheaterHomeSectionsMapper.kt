/*
 * Turns the theater home API's section list into the flat row list the home screen renders. Both
 * public mappers walk the sections in order and, for each section they recognize, append a title
 * row followed by one content row; unrecognized sections add nothing. Each section's raw list
 * becomes typed items through a JSON round trip with the shared Gson, after which movie items may
 * get display text: a formatted duration, or watched percent and length from their progress
 * record. The two mappers differ in which section types they keep and in that extra formatting.
 */
package com.soltetec.diskpanda.core.data.theater

import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.calPercent
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.data.theater.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeFestivalItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeGenreItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeMediaItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeRecentItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeTitleItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeWatchAgainItem
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.model.TheaterHomeType
import com.soltetec.diskpanda.model.MediaFestival
import com.soltetec.diskpanda.model.TheaterHomeData
import com.soltetec.diskpanda.compose.base.RouteBuilder

/**
 * A getter, not a stored val, so FebBoxGsonHolder.instance is read on every use and nothing is
 * cached in this file.
 */
private val gson: Gson get() = FebBoxGsonHolder.instance

/**
 * Sets progressDesc to the calPercent result, a literal "%/", then the formatted total length;
 * with no movie_progress the field is left as it was. Example: runtime 5400 reaches stringForTime
 * as 5 400 000, and the 1000L makes that product a Long so it is not computed in Int.
 */
private fun applyMovieProgressDesc(imdbInfo: IMDBInfo) {
    imdbInfo.movie_progress?.let {
        // A zero runtime is skipped, so calPercent is never handed a zero total from here and
        // progressDesc keeps its old value.
        if (it.runtime != 0) {
            imdbInfo.progressDesc = "${
                it.run {
                    calPercent(seconds, runtime)
                }
            }%/${stringForTime(it.runtime * 1000L)}"
        }
    }
}

/**
 * 推荐页：仅 imdb 与 festival/streaming、genre_list，与 [mapTheaterHomeSections] 结构一致。
 */
fun mapRecommendHomeSections(theaterHomeData: List<TheaterHomeData>): List<BaseTheaterHomeItem> {
    // Rows follow input order, and each kept section yields exactly a title row and then a content
    // row, so rows come in pairs.
    val result = mutableListOf<BaseTheaterHomeItem>()
    theaterHomeData.forEach { data ->
        when (data.data_type) {
            "imdb" -> {
                // Every imdb section becomes a plain media section here whatever its type, and no
                // duration or progress text is added. haveMore is true only when total exceeds 10:
                // total 10 gives false, 11 gives true.
                result.add(
                    TheaterHomeTitleItem(
                        TheaterHomeType.MEDIA,
                        data.total,
                        data.total > 10,
                        data.type,
                        data.title
                    )
                )
                // data.list is re-serialized to JSON and parsed again as typed items; a null list
                // gives an empty one.
                val mediaList = RouteBuilder.fromJsonList(gson, gson.toJson(data.list), IMDBInfo::class.java)
                result.add(
                    TheaterHomeMediaItem(
                        total = data.total,
                        haveMore = data.total > 10,
                        list = mediaList,
                        title = data.title
                    )
                )
            }

            else -> {
                // Non-imdb sections are matched on type; festival and streaming share one layout
                // and differ only in the serviceType carried from data.type.
                when (data.type) {
                    "festival", "streaming" -> {
                        result.add(
                            TheaterHomeTitleItem(
                                TheaterHomeType.FESTIVAL_AWARDS,
                                data.total,
                                data.total > 10,
                                data.type,
                                data.title
                            )
                        )
                        val festivals = RouteBuilder.fromJsonList(gson, gson.toJson(data.list), MediaFestival::class.java)
                        result.add(
                            TheaterHomeFestivalItem(
                                total = data.total,
                                haveMore = data.total > 10,
                                list = festivals,
                                serviceType = data.type
                            )
                        )
                    }

                    "genre_list" -> {
                        result.add(
                            TheaterHomeTitleItem(
                                TheaterHomeType.MOVIE_GENRE,
                                data.total,
                                data.total > 10,
                                data.type,
                                data.title
                            )
                        )
                        // The genre content row carries no title or serviceType; those exist only
                        // on the title row before it.
                        val genre = RouteBuilder.fromJsonList(gson, gson.toJson(data.list), MovieGenre::class.java)
                        result.add(
                            TheaterHomeGenreItem(
                                total = data.total,
                                haveMore = data.total > 10,
                                list = genre
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
    }
    return result
}

/**
 * Same title-then-content pairing as mapRecommendHomeSections, but imdb sections are split further
 * by type, and among other sections only genre_list and festival are kept.
 */
fun mapTheaterHomeSections(theaterHomeData: List<TheaterHomeData>): List<BaseTheaterHomeItem> {
    val result = mutableListOf<BaseTheaterHomeItem>()
    theaterHomeData.forEach { data ->
        when (data.data_type) {
            "imdb" -> {
                // favorite, watch_again and recent get their own title type; any other imdb type
                // falls back to a plain media section.
                when (data.type) {
                    "favorite" -> {
                        result.add(
                            TheaterHomeTitleItem(
                                TheaterHomeType.FAVORITE,
                                total = data.total,
                                haveMore = data.total > 10,
                                serviceType = data.type,
                                title = data.title
                            )
                        )
                        // The items are new objects parsed from the JSON string, so setting
                        // display fields below does not change data.list.
                        val medias = RouteBuilder.fromJsonList(gson, gson.toJson(data.list), IMDBInfo::class.java)
                        medias.forEach {
                            if (it.runtime != 0) {
                                // runtime is multiplied by 60 000 here against 1000 for
                                // movie_progress.runtime, so the two fields count in units 60
                                // times apart. Example: runtime 90 reaches stringForTime as 5 400
                                // 000; a runtime of 0 leaves durationFormat unset.
                                it.durationFormat = stringForTime(it.runtime * 1000L * 60)
                            }
                        }
                        result.add(
                            TheaterHomeMediaItem(
                                total = data.total,
                                haveMore = data.total > 10,
                                list = medias,
                                title = data.title
                            )
                        )
                    }

                    "watch_again" -> {
                        result.add(
                            TheaterHomeTitleItem(
                                TheaterHomeType.WATCH_AGAIN,
                                total = data.total,
                                haveMore = data.total > 10,
                                serviceType = data.type,
                                title = data.title
                            )
                        )
                        // Watch-again and recent items get progress text instead of a duration,
                        // and each uses its own content row class.
                        val medias = RouteBuilder.fromJsonList(gson, gson.toJson(data.list), IMDBInfo::class.java)
                        medias.forEach {
                            applyMovieProgressDesc(it)
                        }
                        result.add(
                            TheaterHomeWatchAgainItem(
                                total = data.total,
                                haveMore = data.total > 10,
                                list = medias,
                                title = data.title
                            )
                        )
                    }

                    "recent" -> {
                        result.add(
                            TheaterHomeTitleItem(
                                TheaterHomeType.RECENT,
                                total = data.total,
                                haveMore = data.total > 10,
                                serviceType = data.type,
                                title = data.title
                            )
                        )
                        // Formatted the same way as watch_again; only the title type and row class
                        // differ.
                        val medias = RouteBuilder.fromJsonList(gson, gson.toJson(data.list), IMDBInfo::class.java)
                        medias.forEach {
                            applyMovieProgressDesc(it)
                        }
                        result.add(
                            TheaterHomeRecentItem(
                                total = data.total,
                                haveMore = data.total > 10,
                                list = medias,
                                title = data.title
                            )
                        )
                    }

                    else -> {
                        // Any other imdb type lands here with MEDIA as its title type and its own
                        // type as serviceType, and is formatted like favorite.
                        result.add(
                            TheaterHomeTitleItem(
                                TheaterHomeType.MEDIA,
                                total = data.total,
                                haveMore = data.total > 10,
                                data.type,
                                data.title
                            )
                        )
                        val medias = RouteBuilder.fromJsonList(gson, gson.toJson(data.list), IMDBInfo::class.java)
                        medias.forEach {
                            if (it.runtime != 0) {
                                it.durationFormat = stringForTime(it.runtime * 1000L * 60)
                            }
                        }
                        result.add(
                            TheaterHomeMediaItem(
                                total = data.total,
                                haveMore = data.total > 10,
                                list = medias,
                                title = data.title
                            )
                        )
                    }
                }
            }

            else -> {
                // streaming is not listed here, unlike in the recommend mapper, so such a section
                // falls to the empty branch and produces no rows.
                when (data.type) {
                    "genre_list" -> {
                        result.add(
                            TheaterHomeTitleItem(
                                TheaterHomeType.MOVIE_GENRE,
                                total = data.total,
                                haveMore = data.total > 10,
                                serviceType = data.type,
                                title = data.title
                            )
                        )
                        val genre = RouteBuilder.fromJsonList(gson, gson.toJson(data.list), MovieGenre::class.java)
                        result.add(
                            TheaterHomeGenreItem(total = data.total, haveMore = data.total > 10, list = genre)
                        )
                    }

                    "festival" -> {
                        // In this branch serviceType on both rows is always "festival", since it
                        // is copied from data.type.
                        result.add(
                            TheaterHomeTitleItem(
                                TheaterHomeType.FESTIVAL_AWARDS,
                                total = data.total,
                                haveMore = data.total > 10,
                                serviceType = data.type,
                                title = data.title
                            )
                        )
                        val festivals = RouteBuilder.fromJsonList(gson, gson.toJson(data.list), MediaFestival::class.java)
                        result.add(
                            TheaterHomeFestivalItem(
                                total = data.total,
                                haveMore = data.total > 10,
                                list = festivals,
                                serviceType = data.type
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
    }
    return result
}
