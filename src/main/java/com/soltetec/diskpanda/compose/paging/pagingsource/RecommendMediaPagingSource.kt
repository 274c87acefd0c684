/*
 * Turns one recommendation response into a flat list of home-screen rows for a paging list.
 * loadData fetches the sections once and walks them in server order. For each recognised section
 * it appends a title row, then a content row whose list is re-parsed into a typed model. Sections
 * with an unrecognised type add nothing, so an empty or wholly unknown response yields an empty
 * list. Every branch sets haveMore = total > 10, which matches the fixed request size of 10.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.google.common.collect.ImmutableList
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.MediaFestival
import com.soltetec.diskpanda.compose.model.MovieGenre
import com.soltetec.diskpanda.compose.model.TheaterHomeData
import com.soltetec.diskpanda.compose.model.TheaterHomeFestivalItem
import com.soltetec.diskpanda.compose.model.TheaterHomeGenreItem
import com.soltetec.diskpanda.compose.model.TheaterHomeMediaItem
import com.soltetec.diskpanda.compose.model.TheaterHomeTitleItem
import com.soltetec.diskpanda.compose.model.TheaterHomeType
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.doRequest

/**
 * Overrides only loadData from NoMoreBasePageSource, and that method supplies the rows for each
 * load.
 */
class RecommendMediaPagingSource : NoMoreBasePageSource<BaseTheaterHomeItem>() {
    /**
     * The page and pageSize arguments are not read, so calls with different pages build the same
     * rows from the same server data.
     */
    override suspend fun loadData(page: Int, pageSize: Int): List<BaseTheaterHomeItem> {
        val list = mutableListOf<BaseTheaterHomeItem>()
        // Always asks for the "all" category, page 1 and 10 items per section, in the language
        // from MyApplication.deviceLang.
        val body = Api.getRecommend("all", 1,10,MyApplication.deviceLang)
        // Parsed as a list of sections, and that order decides the order of the rows built below.
        val response = body.doRequest<List<TheaterHomeData>>()
        // Each section appends either zero or two rows. For example, sections of types imdb,
        // genre_list and an unknown type give four rows.
        response.forEach {
            // IMDb sections are recognised by data_type, all other sections by type
            if (it.data_type == "imdb") {
                // haveMore compares total with the requested 10, so total 25 gives true and total
                // 10 gives false. serviceType keeps the raw type string of the section.
                list.add(
                    TheaterHomeTitleItem(
                        type = TheaterHomeType.MEDIA,
                        total = it.total,
                        haveMore = it.total > 10,
                        serviceType = it.type,
                        title = it.title
                    )
                )

                // it.list is turned back into JSON and parsed as IMDBInfo to get a typed list. A
                // null list parses to an empty one (RouteBuilder.fromJsonList), so the title row
                // above still gets a row. ImmutableList.copyOf throws on any null element.
                list.add(
                    TheaterHomeMediaItem(
                        total = it.total,
                        haveMore = it.total > 10,
                        list = ImmutableList.copyOf(
                            RouteBuilder.fromJsonList(
                                GSON,
                                GSON.toJson(it.list),
                                IMDBInfo::class.java
                            )
                        ),
                        title = it.title
                    )
                )
            } else when (it.type) {
                "genre_list" -> {
                    // The genre title uses TheaterHomeType.MOVIE_GENRE, which sets it apart from
                    // media and festival title rows.
                    list.add(
                        TheaterHomeTitleItem(
                            type = TheaterHomeType.MOVIE_GENRE,
                            total = it.total,
                            haveMore = it.total > 10,
                            serviceType = it.type,
                            title = it.title
                        )
                    )
                    // Genre entries are parsed as MovieGenre, and unlike the title row this row
                    // carries no serviceType or title.
                    list.add(
                        TheaterHomeGenreItem(
                            total = it.total,
                            haveMore = it.total > 10,
                            list = ImmutableList.copyOf(
                                RouteBuilder.fromJsonList(
                                    GSON,
                                    GSON.toJson(it.list),
                                    MovieGenre::class.java
                                )
                            )
                        )
                    )
                }

                "streaming" -> {

                    // Streaming sections share the FESTIVAL_AWARDS title type with festival
                    // sections, so only serviceType ("streaming") tells the two apart.
                    list.add(
                        TheaterHomeTitleItem(
                            type = TheaterHomeType.FESTIVAL_AWARDS,
                            total = it.total,
                            haveMore = it.total > 10,
                            serviceType = it.type,
                            title = it.title
                        )
                    )

                    // Streaming entries are parsed as MediaFestival, the same model the festival
                    // branch uses.
                    list.add(
                        TheaterHomeFestivalItem(
                            total = it.total,
                            haveMore = it.total > 10,
                            serviceType = it.type,
                            list = ImmutableList.copyOf(
                                RouteBuilder.fromJsonList(
                                    GSON,
                                    GSON.toJson(it.list),
                                    MediaFestival::class.java
                                )
                            )
                        )
                    )

                }

                "festival" -> {

                    // Builds the same pair of rows as the streaming branch, with serviceType set
                    // to "festival".
                    list.add(
                        TheaterHomeTitleItem(
                            type = TheaterHomeType.FESTIVAL_AWARDS,
                            total = it.total,
                            haveMore = it.total > 10,
                            serviceType = it.type,
                            title = it.title
                        )
                    )

                    // This content row follows its title row directly, and both carry the same
                    // total and haveMore values.
                    list.add(
                        TheaterHomeFestivalItem(
                            total = it.total,
                            haveMore = it.total > 10,
                            serviceType = it.type,
                            list = ImmutableList.copyOf(
                                RouteBuilder.fromJsonList(
                                    GSON,
                                    GSON.toJson(it.list),
                                    MediaFestival::class.java
                                )
                            )
                        )
                    )

                }

                else -> {
                }
            }
        }
        // Title and content rows alternate in this list, in the order of the response.
        return list
    }
}
