/*
 * Feeds the media list screen with paged items, filter choices, saved filters and manual
 * reordering. getMediaListPager builds a new Pager each time the filter flow emits. It uses a
 * filtered paging source when any filter differs from the defaults, and a plain per-folder source
 * otherwise, then maps each row to MediaListItemDto. loadFilterOptions builds the sort, rating,
 * resolution and year choices locally and fetches genres and countries at the same time. Every
 * entry is marked selected by comparing it with the current params. Saved filters go through the
 * preference port, and sortMedia posts the new order as JSON.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map
import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.model.MediaFilterCountryDto
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterCountryParam
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterData
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterLoadResult
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParam
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParams
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterPreferencePort
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListPageConfig
import com.soltetec.diskpanda.feature.media.impl.bridge.paging.MediaListPagingSource
import com.soltetec.diskpanda.feature.media.impl.bridge.paging.MediaListByFidPagingSource
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Page size for the unfiltered per-folder listing.
 */
private const val DEFAULT_PAGE_SIZE = 30
/**
 * Page size used whenever isActiveFilter is true.
 */
private const val FILTERED_PAGE_SIZE = 20

/**
 * A non-blank field or a sort other than "add_time asc" makes the filter active. For example,
 * params holding only sort "title asc" count as active and take the filtered source.
 */
internal fun MediaListFilterParams.isActiveFilter(): Boolean =
    country.isNotBlank() ||
        year.isNotBlank() ||
        genre.isNotBlank() ||
        rating.isNotBlank() ||
        resolution.isNotBlank() ||
        sort != "add_time asc"

/**
 * The country name fills both the label and the value slot, so the text shown is the same string
 * that is compared with current.country.
 */
internal fun MediaFilterCountryDto.toMediaListFilterCountryParam(): MediaListFilterCountryParam =
    MediaListFilterCountryParam(
        country,
        country,
        icon,
    )

/**
 * A null id, poster or duration becomes an empty string, while rating and type pass through
 * unchanged.
 */
internal fun IMDBInfo.toMediaListItemDto(): MediaListItemDto =
    MediaListItemDto(
        imdb_id ?: "",
        poster ?: "",
        durationFormat ?: "",
        rating,
        type,
    )

/**
 * Holds no state, so every pager and every filter-option result is built fresh from its arguments.
 */
class MediaListHostPortImpl @Inject constructor(
    private val homeDirectoryFilesDataSource: HomeDirectoryFilesDataSource,
    private val theaterMediaNetworkDataSource: TheaterMediaNetworkDataSource,
    private val mediaListFilterPreferencePort: MediaListFilterPreferencePort
) : MediaListHostPort {

    override fun getMediaListPager(
        isMovie: Boolean,
        config: MediaListPageConfig,
        filterParams: Flow<MediaListFilterParams>
    ): Flow<PagingData<MediaListItemDto>>{
        // flatMapLatest stops collecting the previous Pager flow once a new filter arrives, so
        // pages for an old filter are never emitted after a change.
        return filterParams.flatMapLatest { filter ->
            val pagingDataFlow = if (filter.isActiveFilter()) {
                // Movies use type 1 and TV shows use type 2, and every filter field is passed
                // through. The factory lambda builds a new source on each invalidation, and paging
                // starts at key 1.
                Pager(
                    config = getDefaultPagingConfig(FILTERED_PAGE_SIZE),
                    initialKey = 1,
                    pagingSourceFactory = {
                        MediaListPagingSource(
                            type = if (isMovie) 1 else 2,
                            fid = config.fid,
                            sort = filter.sort,
                            rating = filter.rating,
                            resolution = filter.resolution,
                            year = filter.year,
                            genre = filter.genre,
                            country = filter.country,
                            homeDirectoryFilesDataSource = homeDirectoryFilesDataSource
                        )
                    }
                ).flow
            } else {
                // Only config.fid reaches this source, because an inactive filter has blank fields
                // and the default sort anyway.
                Pager(
                    config = getDefaultPagingConfig(DEFAULT_PAGE_SIZE),
                    initialKey = 1,
                    pagingSourceFactory = {
                        MediaListByFidPagingSource(
                            fid = config.fid,
                            homeDirectoryFilesDataSource = homeDirectoryFilesDataSource
                        )
                    }
                ).flow
            }

            // The outer map works on the flow and the inner map works on each PagingData,
            // converting every loaded row to a DTO.
            pagingDataFlow.map { pagingData ->
                pagingData.map { page ->
                    page.toMediaListItemDto()
                }
            }
        }
    }

    // The whole body runs inside runCatching, so a failing network fetch comes back as
    // Result.failure and is not thrown to the caller.
    override suspend fun loadFilterOptions(
        isMovie: Boolean,
        current: MediaListFilterParams
    ): Result<MediaListFilterLoadResult> {
        return runCatching {
            // coroutineScope waits for both async fetches, and a failure in one cancels the other.
            coroutineScope {
                // An entry is selected only when its param equals current.sort exactly, so a saved
                // sort outside these three leaves none selected.
                val sortList = listOf(
                    MediaListFilterParam("ADDED", "add_time asc", current.sort == "add_time asc"),
                    MediaListFilterParam("Name A-Z", "title asc", current.sort == "title asc"),
                    MediaListFilterParam("Name Z-A", "title desc", current.sort == "title desc")
                )

                // Movie and TV ratings are separate lists. Each starts with "All", whose empty
                // param is selected when current.rating is empty.
                val ratingList = if (isMovie) {
                    listOf(
                        MediaListFilterParam("All", "", current.rating == ""),
                        MediaListFilterParam("G", "G", current.rating == "G"),
                        MediaListFilterParam("PG", "PG", current.rating == "PG"),
                        MediaListFilterParam("PG-13", "PG-13", current.rating == "PG-13"),
                        MediaListFilterParam("R", "R", current.rating == "R"),
                        MediaListFilterParam("NC-17", "NC-17", current.rating == "NC-17")
                    )
                } else {
                    listOf(
                        MediaListFilterParam("All", "", current.rating == ""),
                        MediaListFilterParam("TV-Y", "TV-Y", current.rating == "TV-Y"),
                        MediaListFilterParam("TV-Y7", "TV-Y7", current.rating == "TV-Y7"),
                        MediaListFilterParam("TV-G", "TV-G", current.rating == "TV-G"),
                        MediaListFilterParam("TV-PG", "TV-PG", current.rating == "TV-PG"),
                        MediaListFilterParam("TV-14", "TV-14", current.rating == "TV-14"),
                        MediaListFilterParam("TV-MA", "TV-MA", current.rating == "TV-MA")
                    )
                }

                // Resolution choices exist only for movies, and TV shows get an empty list.
                val resolutionList = if (isMovie) {
                    listOf(
                        MediaListFilterParam("All", "", current.resolution == ""),
                        MediaListFilterParam("1080P", "1080p", current.resolution == "1080p"),
                        MediaListFilterParam("4K", "4k", current.resolution == "4k"),
                        MediaListFilterParam("8K", "8k", current.resolution == "8k"),
                        MediaListFilterParam("BLU-RAY", "blu-ray", current.resolution == "blu-ray")
                    )
                } else {
                    listOf()
                }

                // Read from the device calendar on each call. If it gives year Y, the list is All,
                // then Y, Y-1 and so on down to 2016, then the fixed ranges.
                val year = Calendar.getInstance()[Calendar.YEAR]
                val yearList = mutableListOf<MediaListFilterParam>()
                yearList.add(MediaListFilterParam("All", "", current.year == ""))
                // The current-year entry is selected when it equals current.year. The loop below
                // starts one year earlier so that this year is not added twice.
                yearList.add(MediaListFilterParam("$year", "$year", current.year == "$year"))
                // Single years stop at 2016 because the range entries below cover 2010 and
                // earlier. If Y is 2016, this loop adds nothing.
                for (y in year - 1 downTo 2016) {
                    yearList.add(
                        MediaListFilterParam(
                            "$y",
                            "$y",
                            current.year == "$y"
                        )
                    )
                }
                yearList.add(
                    MediaListFilterParam(
                        "2010-2015",
                        "2010-2015",
                        current.year == "2010-2015"
                    )
                )
                yearList.add(
                    MediaListFilterParam(
                        "2000-2009",
                        "2000-2009",
                        current.year == "2000-2009"
                    )
                )
                yearList.add(
                    MediaListFilterParam(
                        "1990-1999",
                        "1990-1999",
                        current.year == "1990-1999"
                    )
                )
                yearList.add(
                    MediaListFilterParam(
                        "1980-1989",
                        "1980-1989",
                        current.year == "1980-1989"
                    )
                )
                yearList.add(
                    MediaListFilterParam(
                        "1970-1979",
                        "1970-1979",
                        current.year == "1970-1979"
                    )
                )
                // The label is "Before 1970" but the value sent and compared is "1800-1970".
                yearList.add(
                    MediaListFilterParam(
                        "Before 1970",
                        "1800-1970",
                        current.year == "1800-1970"
                    )
                )

                // The server's "ALL" genre becomes an empty param, selected when current.genre is
                // empty. Any other genre is selected on an exact match.
                val genreDeferred = async {
                    theaterMediaNetworkDataSource.fetchGenreList().map {
                        MediaListFilterParam(
                            text = it,
                            param = if (it == "ALL") "" else it,
                            select = if (it == "ALL") current.genre.isEmpty() else it == current.genre
                        )
                    }
                }
                val countryDeferred = async {
                    theaterMediaNetworkDataSource.fetchFilterCountryList().map {
                        it.toMediaListFilterCountryParam()
                    }
                }

                // Both fetches are already running, so the order of the awaits does not change the
                // total wait. countryMap later groups only the remote countries, without "All".
                // sortedBy is stable, so countries sharing a first letter keep their server order.
                val countryListRemote = countryDeferred.await()
                val genreList = genreDeferred.await()
                // The "All" entry goes before the remote countries, so it always appears inline.
                val countryList = mutableListOf<MediaListFilterCountryParam>().apply {
                    // The full list, with "All" first, is returned as allCountries. For example,
                    // with 25 remote countries, the inline list is "All" plus the first nine
                    // remote countries, then "More", making eleven entries.
                    add(
                        MediaListFilterCountryParam(
                            "All",
                            "",
                            "",
                            current.country.isEmpty()
                        )
                    )
                    addAll(countryListRemote)
                }
                // Countries grouped by the upper-cased first letter of their name
                val countryMap = countryListRemote.sortedBy { it.country.first() }
                    .groupBy { it.country.first().toString().uppercase(Locale.ENGLISH) }
                // Only the first ten entries are shown inline, and these are "All" followed by the
                // remote countries in server order. The selection is looked up only among them so that a pick
                // outside them can be carried by the trailing "More" entry.
                val selectedCountry = countryList.subList(0, minOf(10, countryList.size))
                    .find { it.country == current.country }
                // "More" holds the current country only when it is not among the inline ten. It is
                // then marked selected, so a country picked from the full list stays highlighted.
                // With an empty current country, the inline "All" entry matches, so "More" is not
                // selected.
                MediaListFilterLoadResult(
                    filterData = MediaListFilterData(
                        sortList = sortList,
                        ratingList = ratingList,
                        resolutionList = resolutionList,
                        yearList = yearList,
                        genreList = genreList,
                        countryList = countryList.subList(0, minOf(10, countryList.size))
                            + MediaListFilterCountryParam(
                            text = "More",
                            country = if (selectedCountry == null) current.country else "",
                            icon = "",
                            select = selectedCountry == null && current.country.isNotEmpty()
                        )
                    ),
                    countryMap = countryMap,
                    allCountries = countryList
                )
            }
        }
    }

    // Passes straight to the preference port, which reads storage on every call.
    override fun loadSavedFilter(isMovie: Boolean): MediaListFilterParams {
        return mediaListFilterPreferencePort.loadSavedFilter(isMovie)
    }

    // Passes straight to the preference port, which overwrites the stored JSON for this media
    // type.
    override fun saveFilter(isMovie: Boolean, params: MediaListFilterParams) {
        mediaListFilterPreferencePort.saveFilter(isMovie, params)
    }

    // Runs inside runCatching, so a serialisation or network failure comes back as Result.failure.
    override suspend fun sortMedia(
        config: MediaListPageConfig,
        orderedItems: List<MediaListItemDto>
    ): Result<Unit> {
        return runCatching {
            // Weights run downward from the list size, so the first item gets the highest weight.
            // For three items the weights are 3, 2 and 1.
            val sortList = orderedItems.mapIndexed { index, item ->
                mapOf(
                    "imdb_id" to item.imdbId,
                    "sort" to (orderedItems.size - index)
                )
            }
            val gson = Gson()
            // Produces a JSON array of objects, each holding imdb_id and sort.
            val jsonString = gson.toJson(sortList)
            // boxType is 1 only when config.fid is exactly "-8", and 2 for any other fid.
            theaterMediaNetworkDataSource.sortMedia(
                sortListJson = jsonString,
                boxType = if (config.fid == "-8") 1 else 2
            )
        }
    }
}
