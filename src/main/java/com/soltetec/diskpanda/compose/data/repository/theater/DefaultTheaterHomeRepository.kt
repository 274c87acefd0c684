/*
 * Builds the theater home screen and runs movie-list requests for the repository interface, all
 * through the static Api and GSON helpers. getHomeData turns one server response of sections into
 * a flat list. Each recognised section becomes a header item followed by its content item, with
 * progress or duration text filled in along the way. The pager methods only wrap a fresh paging
 * source in a Pager with page size 20, so the paging logic lives in those sources. The other
 * suspend methods read a first page of movie lists or one list's media, or create and edit lists
 * by sending their entries as IMDb id strings.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

import androidx.paging.Pager
import androidx.paging.PagingData
import com.google.common.collect.ImmutableList
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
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
import com.soltetec.diskpanda.compose.model.TheaterHomeWatchAgainItem
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.TheaterRecentPagingSource
import com.soltetec.diskpanda.compose.ui.media.MediaFestivalPagingSource
import com.soltetec.diskpanda.compose.ui.media.MovieGenrePagingSource
import com.soltetec.diskpanda.compose.ui.theater.CollectMovieListPagingSource
import com.soltetec.diskpanda.compose.ui.theater.MovieListDetailPagingSource
import com.soltetec.diskpanda.compose.ui.theater.TheaterCollectPagingSource
import com.soltetec.diskpanda.compose.ui.theater.TheaterMediaPagingSource
import com.soltetec.diskpanda.compose.ui.theater.TheaterMovieListPagingSource
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.requestUpload
import java.io.File
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state and takes no constructor dependencies, so the single injected instance can be
 * shared; every call goes straight to the network helpers.
 */
@Singleton
class DefaultTheaterHomeRepository @Inject constructor(

) : TheaterHomeRepository {
    /**
     * Requests page 1 with 10 entries per section in the device language and walks the sections in
     * server order. Sections with data_type "imdb" split by type into recent, watch_again,
     * favorite and a catch-all media case. Other data types are kept only when their type is
     * genre_list or festival; any other section is dropped with no header. haveMore is total > 10
     * because only 10 entries were asked for, so a section with total 12 shows more and one with
     * total 10 does not.
     */
    override suspend fun getHomeData(): List<BaseTheaterHomeItem> {
        val result = mutableListOf<BaseTheaterHomeItem>()
        val request = Api.getTheater("all", 1, 10, MyApplication.Companion.deviceLang)
        val homeList = request.doRequest<List<TheaterHomeData>>()
        // Each kept section adds two items, the TheaterHomeTitleItem first and its content item
        // right after, so anything reading this list as header-then-content pairs depends on that
        // order.
        for (homeData in homeList) {
            if (homeData.data_type == "imdb") {
                if (homeData.type == "recent") {
                    result += TheaterHomeTitleItem(
                        TheaterHomeType.RECENT,
                        homeData.total,
                        homeData.total > 10,
                        homeData.type,
                        homeData.title,
                    )
                    // homeData.list arrives untyped, so it is serialised back to JSON and re-read
                    // as IMDBInfo; a null list gives an empty one.
                    val mediaList = RouteBuilder.fromJson(
                        GSON, GSON.toJson(
                            homeData.list
                        ), IMDBInfo::class.java
                    )
                    // The progress text is the watched percentage over the total length. The
                    // progress runtime is treated as seconds here, so a runtime of 5400 is passed
                    // on as 5,400,000 ms. Entries with no progress or a zero runtime keep
                    // progressDesc unset, which also keeps calPercent from being called with a
                    // zero runtime.
                    mediaList.forEach {
                        if (it.movie_progress != null && it.movie_progress!!.runtime != 0) {
                            it.progressDesc =
                                "${
                                    TimeUtils.calPercent(
                                        it.movie_progress!!.seconds,
                                        it.movie_progress!!.runtime
                                    )
                                }%/${TimeUtils.stringForTime(it.movie_progress!!.runtime * 1000L)}"
                        }
                    }
                    // The content item gets an immutable Guava copy, so later changes to mediaList
                    // do not reach it.
                    result += TheaterHomeRecentItem(
                        homeData.total,
                        homeData.total > 10,
                        list = ImmutableList.copyOf(mediaList),
                        title = homeData.title,
                    )
                } else if (homeData.type == "watch_again") {
                    // Same steps as the recent branch except for the header type and the
                    // TheaterHomeWatchAgainItem wrapper; the progress text is built the same way.
                    result += TheaterHomeTitleItem(
                        TheaterHomeType.WATCH_AGAIN,
                        homeData.total,
                        homeData.total > 10,
                        homeData.type,
                        homeData.title,
                    )
                    val mediaList = RouteBuilder.fromJson(
                        GSON, GSON.toJson(
                            homeData.list
                        ), IMDBInfo::class.java
                    )
                    mediaList.forEach {
                        if (it.movie_progress != null && it.movie_progress!!.runtime != 0) {
                            it.progressDesc =
                                "${
                                    TimeUtils.calPercent(
                                        it.movie_progress!!.seconds,
                                        it.movie_progress!!.runtime
                                    )
                                }%/${TimeUtils.stringForTime(it.movie_progress!!.runtime * 1000L)}"
                        }
                    }
                    result += TheaterHomeWatchAgainItem(
                        homeData.total,
                        homeData.total > 10,
                        list = ImmutableList.copyOf(mediaList),
                        title = homeData.title,
                    )
                } else if (homeData.type == "favorite") {
                    // Favorites use TheaterHomeMediaItem like the catch-all branch, so they show a
                    // duration rather than progress.
                    result += TheaterHomeTitleItem(
                        TheaterHomeType.FAVORITE,
                        homeData.total,
                        homeData.total > 10,
                        homeData.type,
                        homeData.title,
                    )
                    val mediaList = RouteBuilder.fromJson(
                        GSON, GSON.toJson(
                            homeData.list
                        ), IMDBInfo::class.java
                    )
                    // An entry with runtime 90 becomes 90 × 60 × 1000 = 5,400,000 ms before
                    // formatting; a zero runtime leaves durationFormat unset.
                    mediaList.forEach {
                        if (it.runtime != 0) {
                            // runtime is in minutes
                            it.durationFormat =
                                TimeUtils.stringForTime(it.runtime * 1000L * 60)
                        }
                    }
                    result += TheaterHomeMediaItem(
                        total = homeData.total,
                        haveMore = homeData.total > 10,
                        list = ImmutableList.copyOf(mediaList),
                        title = homeData.title,
                    )
                } else {
                    // Every imdb section whose type is none of the three above lands here under
                    // the MEDIA header, while its own type string is still stored in the header
                    // item.
                    result += TheaterHomeTitleItem(
                        TheaterHomeType.MEDIA,
                        homeData.total,
                        homeData.total > 10,
                        homeData.type,
                        homeData.title,
                    )
                    val mediaList = RouteBuilder.fromJson(
                        GSON, GSON.toJson(
                            homeData.list
                        ), IMDBInfo::class.java
                    )
                    mediaList.forEach {
                        if (it.runtime != 0) {
                            // Same minutes-to-milliseconds conversion as the favorite branch.
                            it.durationFormat =
                                TimeUtils.stringForTime(it.runtime * 1000L * 60)
                        }
                    }
                    result += TheaterHomeMediaItem(
                        total = homeData.total,
                        haveMore = homeData.total > 10,
                        list = ImmutableList.copyOf(mediaList),
                        title = homeData.title,
                    )
                }
            } else {
                // The genre content item is built without a title; only the header carries
                // homeData.title.
                if (homeData.type == "genre_list") {
                    result += TheaterHomeTitleItem(
                        TheaterHomeType.MOVIE_GENRE,
                        homeData.total,
                        homeData.total > 10,
                        homeData.type,
                        homeData.title,
                    )
                    // Genre entries go through the same JSON round trip, but they are read as
                    // MovieGenre.
                    val genreList = RouteBuilder.fromJson(
                        GSON, GSON.toJson(
                            homeData.list
                        ), MovieGenre::class.java
                    )
                    result += TheaterHomeGenreItem(
                        total = homeData.total,
                        haveMore = homeData.total > 10,
                        list = ImmutableList.copyOf(genreList),
                    )
                } else if (homeData.type == "festival") {
                    result += TheaterHomeTitleItem(
                        TheaterHomeType.FESTIVAL_AWARDS,
                        homeData.total,
                        homeData.total > 10,
                        homeData.type,
                        homeData.title,
                    )
                    val festivalList = RouteBuilder.fromJson(
                        GSON, GSON.toJson(
                            homeData.list
                        ), MediaFestival::class.java
                    )
                    // The festival content keeps the section type as serviceType, a value the
                    // header item also holds.
                    result += TheaterHomeFestivalItem(
                        total = homeData.total,
                        haveMore = homeData.total > 10,
                        serviceType = homeData.type,
                        list = ImmutableList.copyOf(festivalList),
                    )
                }
            }
        }
        return result
    }

    /**
     * Each pager gives Paging a factory lambda rather than a source, because Paging asks for a new
     * PagingSource every time the data is invalidated or refreshed. The type string passes to the
     * source unchanged.
     */
    override fun getMediaPager(type: String): Flow<PagingData<IMDBInfo>> {
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { TheaterMediaPagingSource(type) }
        ).flow
    }

    override fun getGenrePager(type: String): Flow<PagingData<MovieGenre>> {
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { MovieGenrePagingSource(type) }
        ).flow
    }

    override fun getFestivalPager(type: String): Flow<PagingData<MediaFestival>> {
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { MediaFestivalPagingSource(type) }
        ).flow
    }

    override fun getMovieListPager(): Flow<PagingData<MovieList>> {
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { TheaterMovieListPagingSource() }
        ).flow
    }

    /**
     * Fetches only page 1 with num lists. The "list" field of the response is turned back into a
     * JSON string and parsed as a List<MovieList>. If parsing throws or the result is not a list,
     * an empty mutable list is returned. Anything thrown by doRequest is outside runCatching and
     * reaches the caller.
     */
    override suspend fun getMovieList(num: Int): List<MovieList> {
        val request = Api.getMovieList(1, num)
        val result = request.doRequest<JsonObject>()
        val list = result.get("list")
        val str = RouteBuilder.asJsonString(list, "get(...)", list)
        val movieList: List<MovieList>? = runCatching {
            GSON.fromJson<Any?>(
                str,
                ParameterizedTypeImpl(MovieList::class.java)
            ) as? List<MovieList>
        }.getOrNull()
        return movieList ?: mutableListOf()
    }

    override fun getCollectMovieListPager(): Flow<PagingData<MovieList>> {
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { CollectMovieListPagingSource() }
        ).flow
    }

    /**
     * The list id, sort and sortBy pass untouched to a new MovieListDetailPagingSource on each
     * refresh.
     */
    override fun getMovieListDetailPager(
        movieListId: String,
        sort: String,
        sortBy: String,
    ): Flow<PagingData<IMDBInfo>> {
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { MovieListDetailPagingSource(movieListId, sort, sortBy) }
        ).flow
    }

    /**
     * Loads only the first 10 entries of the list, sorted ascending by title. The "playlist" field
     * is parsed as a single MovieList. A parse failure gives null, which ends in an empty list;
     * doRequest failures are not caught.
     */
    override suspend fun getMovieListMediaList(movieListId: String): List<IMDBInfo> {
        val request = Api.getMovieListDetail(movieListId, "asc", "title", 1, 10)
        val result = request.doRequest<JsonObject>()
        val playlist = result.get("playlist")
        val str = RouteBuilder.asJsonString(playlist, "get(...)", playlist)
        val movieList = runCatching {
            val type: Type = object : TypeToken<MovieList>() {}.type
            GSON.fromJson<Any?>(str, type) as? MovieList
        }.getOrNull()
        // A list whose imdb_list is null is returned as empty. The entries are core IMDBInfo, so
        // they are serialised back to JSON and re-read as IMDBInfo, like the home sections above.
        return RouteBuilder.fromJson(GSON, GSON.toJson(movieList?.imdb_list.orEmpty()), IMDBInfo::class.java)
    }

    /**
     * Recently watched items, paged 20 at a time by TheaterRecentPagingSource.
     */
    override fun getRecentPager(): Flow<PagingData<IMDBInfo>> {
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { TheaterRecentPagingSource() }
        ).flow
    }

    /**
     * Collected items, paged 20 at a time by TheaterCollectPagingSource.
     */
    override fun getCollectPager(): Flow<PagingData<IMDBInfo>> {
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { TheaterCollectPagingSource() }
        ).flow
    }

    /**
     * The three editMovieList overloads differ only in how the cover is sent: this one uploads a
     * new image file, one passes an existing cover fid, and one sends no cover argument.
     */
    override suspend fun editMovieList(id: String, file: File, name: String, desc: String, list: List<IMDBInfo>) {
        // The cover goes up as the "playlist_cover" part of the same request.
        Api.editMovieList(id, name, desc, list.imdbIds()).requestUpload<Any>(file, "playlist_cover")
    }

    /**
     * A cover given by its fid needs no file part, so a plain request is enough.
     */
    override suspend fun editMovieList(id: String, coverFid: String, name: String, desc: String, list: List<IMDBInfo>) {
        Api.editMovieList(id, coverFid, name, desc, list.imdbIds()).doRequest<Any>()
    }

    override suspend fun editMovieList(id: String, name: String, desc: String, list: List<IMDBInfo>) {
        Api.editMovieList(id, name, desc, list.imdbIds()).doRequest<Any>()
    }

    /**
     * Returns the "fid" from the response map, or an empty string when the response lacks it;
     * errors from doRequest are not caught here.
     */
    override suspend fun createMovieList(coverFid: String, name: String, desc: String, list: List<IMDBInfo>): String {
        val result = Api.createMovieList(coverFid, name, desc, list.imdbIds()).doRequest<HashMap<String, String>>()
        return result["fid"] ?: ""
    }

    /**
     * Keeps one id per entry and uses an empty string for a null imdb_id, so the list sent to the
     * server always has the same size and order as the input.
     */
    private fun List<IMDBInfo>.imdbIds(): List<String> = map { it.imdb_id ?: "" }
}
