/*
 * Turns clicks on home-screen entries (genres, media, festivals, offline items, section titles)
 * into navigation calls. The class keeps no state and has no dependencies. Each handler gets the
 * Navigator from its caller and builds a nav key from the clicked DTO. Media clicks choose between
 * movie and TV show detail. Festival and festival-award clicks both treat the exact string
 * "streaming" as streaming and any other value as festival. Section-title clicks dispatch on the
 * section's TheaterHomeType, and some types do nothing.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.model.TheaterHomeType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.navigation.MediaCollectionType
import com.soltetec.diskpanda.feature.media.api.navigation.MediaFestivalListNavKey
import com.soltetec.diskpanda.feature.media.api.navigation.OfflineMediaNavKey
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMovieListNavBindingsHostPort
import com.soltetec.diskpanda.feature.playlist.api.navigation.RecommendMediaListNavKey
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalEntryDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineMediaDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeTitleDto
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalCollectionKind
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalDetailNavPayload
import com.soltetec.diskpanda.feature.theater.api.navigation.navigateToGenreMediaList
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.navigateToMovieGenreList
import com.soltetec.diskpanda.feature.theater.api.navigation.OfflineMediaListNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterFavoriteNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey
import javax.inject.Inject

class RecommendMovieListNavBindingsHostPortImpl @Inject constructor() : RecommendMovieListNavBindingsHostPort {
    override fun onGenreClick(navigator: Navigator, genre: MovieGenre) {
        // The genre's name is passed as both arguments of navigateToGenreMediaList.
        navigator.navigateToGenreMediaList(genre.name, genre.name)
    }

    override fun onMediaClick(
        navigator: Navigator,
        item: TheaterHomeImdbDto,
        sectionTitle: String,
    ) {
        // The section title is appended with no separator, so a section titled "Popular" gives
        // "theater_homePopular". This value is sent as posterType to whichever detail key is
        // built.
        val sourceFrom = "theater_home$sectionTitle"
        // type 1 is a movie, anything else opens the TV show detail
        if (item.type == 1) {
            // A null imdbId or poster is sent as an empty string rather than skipping navigation.
            navigator.navigate(
                MovieDetailNavKey(
                    imdbId = item.imdbId.orEmpty(),
                    poster = item.poster.orEmpty(),
                    posterType = sourceFrom,
                ),
            )
            // Without this return, a movie click would go on to push the TV show detail key as
            // well.
            return
        }

        // Reached for every type value other than 1.
        navigator.navigate(
            TvShowDetailNavKey(
                imdbId = item.imdbId.orEmpty(),
                poster = item.poster.orEmpty(),
                posterType = sourceFrom,
            ),
        )
    }

    override fun onFestivalClick(
        navigator: Navigator,
        entry: TheaterHomeFestivalEntryDto,
        section: TheaterHomeFestivalDto,
    ) {
        // The match is exact and case-sensitive, so "Streaming" or an empty serviceType falls
        // through to FESTIVAL.
        val collectionType = if (section.serviceType == "streaming") {
            MediaCollectionType.STREAMING
        } else {
            MediaCollectionType.FESTIVAL
        }
        // The section is used only for its serviceType, and the payload copies name, img and id
        // from the entry. Because this when is an expression, it must cover every
        // MediaCollectionType value, so a new constant needs a branch here.
        navigator.navigate(
            FestivalDetailNavKey(
                collectionKind =
                    when (collectionType) {
                        MediaCollectionType.FESTIVAL -> FestivalCollectionKind.FESTIVAL
                        MediaCollectionType.STREAMING -> FestivalCollectionKind.STREAMING
                    },
                festival = FestivalDetailNavPayload(
                    name = entry.name,
                    img = entry.img,
                    id = entry.id,
                ),
            ),
        )
    }

    override fun onOfflineClick(
        navigator: Navigator,
        item: TheaterHomeOfflineMediaDto,
    ) {
        // The arguments are positional, so their order must match OfflineMediaListNavKey's
        // constructor. The last argument is always false from this handler.
        navigator.navigate(
            OfflineMediaListNavKey(
                item.type,
                item.imdbId,
                item.title,
                false,
            ),
        )
    }

    override fun onTitleClick(
        navigator: Navigator,
        title: TheaterHomeTitleDto,
    ) {
        // The when covers each TheaterHomeType constant in turn. Only the branches below navigate,
        // and each sends title.serviceType as the type, except OFFLINE and FAVORITE.
        when (title.type) {
            // Clicking the title of these four section types does nothing.
            TheaterHomeType.LIST,
            TheaterHomeType.TITLE,
            TheaterHomeType.RECENT,
            TheaterHomeType.WATCH_AGAIN,
            -> Unit

            TheaterHomeType.MOVIE_GENRE -> {
                navigator.navigateToMovieGenreList(
                    title = title.title,
                    type = title.serviceType,
                )
            }

            TheaterHomeType.MEDIA -> {
                navigator.navigate(
                    key = RecommendMediaListNavKey(
                        title = title.title,
                        type = title.serviceType,
                    ),
                )
            }

            // This repeats the "streaming" test from onFestivalClick inline. The raw serviceType
            // and the derived collection type are both sent.
            TheaterHomeType.FESTIVAL_AWARDS -> {
                navigator.navigate(
                    key =
                        MediaFestivalListNavKey(
                            title = title.title,
                            type = title.serviceType,
                            collectionType =
                                if (title.serviceType == "streaming") {
                                    MediaCollectionType.STREAMING
                                } else {
                                    MediaCollectionType.FESTIVAL
                                },
                        ),
                )
            }

            // This is a fixed key, so the section title and serviceType are not used.
            TheaterHomeType.OFFLINE -> {
                navigator.navigate(OfflineMediaNavKey)
            }

            // This is a fixed key with no arguments, like OFFLINE.
            TheaterHomeType.FAVORITE -> {
                navigator.navigate(TheaterFavoriteNavKey)
            }
        }
    }
}
