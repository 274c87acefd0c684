/*
 * Turns Theater stack navigation requests into destination keys or navigation helpers on the
 * passed Navigator, and shows a toast when media fails to load. Most methods forward their
 * arguments to a single key or extension. The onHome handlers first turn a home-screen DTO into
 * those arguments and then call the matching navigate method of this class. Service-kind strings
 * are mapped so that only the exact value "streaming" selects the streaming variant, and every
 * other value falls back to festival. The injected application context is used only for the toast.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import android.widget.Toast
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.model.TheaterHomeType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.theaterDetailImdbId
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto
import com.soltetec.diskpanda.feature.media.api.navigation.MediaCollectionType
import com.soltetec.diskpanda.feature.media.api.navigation.MediaFestivalListNavKey
import com.soltetec.diskpanda.feature.media.api.navigation.navigateMediaListItem
import com.soltetec.diskpanda.feature.media.api.navigation.OfflineMediaNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.navigateAddToMusicList
import com.soltetec.diskpanda.feature.playlist.api.navigation.CollectMovieListNavKey
import com.soltetec.diskpanda.feature.playlist.api.navigation.MineMovieListNavKey
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListDetailNavKey
import com.soltetec.diskpanda.feature.playlist.api.navigation.RecommendMovieListNavKey
import com.soltetec.diskpanda.feature.search.api.navigation.SearchNavKey
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalEntryDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineMediaDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeTitleDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterStackNavNavigationPlatformPort
import com.soltetec.diskpanda.feature.theater.api.navigation.AddBookToBookGroupNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.AddPhotoToAlbumNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalCollectionKind
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalDetailNavPayload
import com.soltetec.diskpanda.feature.theater.api.navigation.navigateToGenreMediaList
import com.soltetec.diskpanda.feature.theater.api.navigation.navigateToMovieGenreList
import com.soltetec.diskpanda.feature.theater.api.navigation.OfflineMediaListNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterFavoriteNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.navigateToTheaterMediaList
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterRecentListNavKey
import com.soltetec.diskpanda.feature.theater.impl.navigation.navigateImdbMedia
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Holds no navigation state: each call acts only on the Navigator passed in, so one instance can
 * serve any stack.
 */
class TheaterStackNavNavigationPlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : TheaterStackNavNavigationPlatformPort {
    override fun navigateAddBookToBookGroup(
        navigator: Navigator,
        fid: String,
    ) {
        navigator.navigate(AddBookToBookGroupNavKey(fid))
    }

    override fun navigateAddPhotoToAlbum(
        navigator: Navigator,
        fid: String?,
    ) {
        // A null fid is sent as an empty string, so the destination cannot tell a missing id from
        // an empty one.
        navigator.navigate(AddPhotoToAlbumNavKey(fid.orEmpty()))
    }

    override fun navigateCollectMovieList(navigator: Navigator) {
        navigator.navigate(CollectMovieListNavKey)
    }

    override fun navigateFavorite(navigator: Navigator) {
        navigator.navigate(TheaterFavoriteNavKey)
    }

    override fun navigateFestivalDetail(
        navigator: Navigator,
        collectionKind: String,
        festival: TheaterHomeFestivalEntryDto,
    ) {
        // Only the exact, case-sensitive "streaming" selects STREAMING; "Streaming", "festival" or
        // an empty string all give FESTIVAL.
        val collectionType =
            if (collectionKind == "streaming") MediaCollectionType.STREAMING else MediaCollectionType.FESTIVAL
        // This when has no else branch, so adding a MediaCollectionType value stops it compiling
        // until a FestivalCollectionKind is chosen for that value.
        val kind =
            when (collectionType) {
                MediaCollectionType.FESTIVAL -> FestivalCollectionKind.FESTIVAL
                MediaCollectionType.STREAMING -> FestivalCollectionKind.STREAMING
            }
        navigator.navigate(
            FestivalDetailNavKey(
                kind,
                FestivalDetailNavPayload(festival.name, festival.img, festival.id),
            ),
        )
    }

    override fun navigateGenreMediaList(
        navigator: Navigator,
        genre: String,
        title: String,
    ) {
        navigator.navigateToGenreMediaList(genre = genre, title = title)
    }

    override fun navigateImdbMedia(
        navigator: Navigator,
        imdbId: String,
        poster: String,
        type: Int,
        posterType: String,
    ) {
        // This call resolves to the imported Navigator extension, not to this method, because this
        // member takes the navigator as a parameter rather than as a receiver.
        navigator.navigateImdbMedia(imdbId, poster, type, posterType)
    }

    override fun navigateImdbMediaInfo(
        navigator: Navigator,
        item: IMDBInfo,
        posterType: String,
    ) {
        // Uses the same extension name, resolved here to its IMDBInfo overload.
        navigator.navigateImdbMedia(item, posterType)
    }

    override fun navigateMediaFestivalList(
        navigator: Navigator,
        title: String,
        type: String,
        collectionKind: String,
    ) {
        // Uses the same string-to-type rule as navigateFestivalDetail; type is passed through
        // unchanged.
        val collectionType =
            if (collectionKind == "streaming") MediaCollectionType.STREAMING else MediaCollectionType.FESTIVAL
        navigator.navigate(
            MediaFestivalListNavKey(
                title,
                type,
                collectionType,
            ),
        )
    }

    override fun navigateMineMovieList(navigator: Navigator) {
        navigator.navigate(MineMovieListNavKey)
    }

    override fun navigateMovieGenreList(
        navigator: Navigator,
        title: String,
        type: String,
    ) {
        navigator.navigateToMovieGenreList(title, type)
    }

    override fun navigateMovieListDetail(
        navigator: Navigator,
        movieListJson: String?,
    ) {
        // A null JSON string is passed as an empty string, leaving the destination to handle an
        // empty payload.
        navigator.navigate(MovieListDetailNavKey(movieListJson.orEmpty()))
    }

    override fun navigateOfflineMedia(navigator: Navigator) {
        navigator.navigate(OfflineMediaNavKey)
    }

    override fun navigateOfflineMediaList(
        navigator: Navigator,
        type: Int,
        imdbId: String,
        title: String,
        fromDetail: Boolean,
    ) {
        navigator.navigate(
            OfflineMediaListNavKey(
                type,
                imdbId,
                title,
                fromDetail,
            ),
        )
    }

    override fun navigateRecentList(
        navigator: Navigator,
        title: String,
        type: String,
    ) {
        navigator.navigate(TheaterRecentListNavKey(title, type))
    }

    override fun navigateRecommendMovieList(navigator: Navigator) {
        navigator.navigate(RecommendMovieListNavKey)
    }

    override fun navigateSearch(navigator: Navigator) {
        // The search screen is always opened with the fixed type "MEDIA".
        navigator.navigate(
            SearchNavKey(
                type = "MEDIA",
            ),
        )
    }

    override fun navigateTheaterMediaList(
        navigator: Navigator,
        title: String,
        type: String,
    ) {
        navigator.navigateToTheaterMediaList(title, type)
    }

    override fun onFolderAddToMusicList(
        navigator: Navigator,
        fids: List<String>,
        dir: Boolean,
    ) {
        navigator.navigateAddToMusicList(fids, dir)
    }

    override fun onHomeFestivalClick(
        navigator: Navigator,
        entry: TheaterHomeFestivalEntryDto,
        home: TheaterHomeFestivalDto?,
    ) {
        // A null home, or any serviceType other than "streaming", gives "festival".
        // navigateFestivalDetail then maps "festival" to FESTIVAL and "streaming" to STREAMING.
        val defaultKind = if (home?.serviceType != "streaming") "festival" else "streaming"
        navigateFestivalDetail(navigator, defaultKind, entry)
    }

    override fun onHomeGenreClick(
        navigator: Navigator,
        genre: MovieGenre,
    ) {
        // genre.name serves as both the filter value and the screen title.
        navigateGenreMediaList(navigator, genre.name, genre.name)
    }

    override fun onHomeMediaClick(
        navigator: Navigator,
        item: TheaterHomeImdbDto,
        title: String,
    ) {
        // A null item.imdbId becomes an empty string before the detail id is derived from the
        // type, the id and the parent id.
        val searchImdbId =
            theaterDetailImdbId(
                type = item.type,
                imdbId = item.imdbId.orEmpty(),
                parentImdbId = item.parentImdbId,
            )
        // posterType is "theater_home" followed directly by the section title, so the title
        // "Trending" gives "theater_homeTrending".
        navigateImdbMedia(
            navigator,
            searchImdbId,
            item.poster.orEmpty(),
            item.type,
            "theater_home$title",
        )
    }

    override fun onHomeOfflineClick(
        navigator: Navigator,
        item: TheaterHomeOfflineMediaDto,
    ) {
        // fromDetail is always false on this home-screen path.
        navigateOfflineMediaList(
            navigator,
            item.type,
            item.imdbId,
            item.title,
            false,
        )
    }

    override fun onHomeTitleClick(
        navigator: Navigator,
        title: TheaterHomeTitleDto,
    ) {
        // Dispatches a home section header by its type; each navigating branch forwards the
        // section's title and serviceType.
        when (title.type) {
            TheaterHomeType.MOVIE_GENRE ->
                navigateMovieGenreList(
                    navigator,
                    title.title,
                    title.serviceType,
                )

            TheaterHomeType.MEDIA ->
                navigateTheaterMediaList(
                    navigator,
                    title.title,
                    title.serviceType,
                )

            TheaterHomeType.FAVORITE -> navigateFavorite(navigator)

            // serviceType is passed unchanged as type and is also reduced to a kind: "streaming"
            // stays "streaming", and any other value becomes "festival".
            TheaterHomeType.FESTIVAL_AWARDS -> {
                val kind = if (title.serviceType != "streaming") "festival" else "streaming"
                navigateMediaFestivalList(
                    navigator,
                    title.title,
                    title.serviceType,
                    kind,
                )
            }

            // Both types open the same recent list. The destination receives only title and
            // serviceType, so the type alone does not tell it which of the two was clicked.
            TheaterHomeType.RECENT, TheaterHomeType.WATCH_AGAIN ->
                navigateRecentList(
                    navigator,
                    title.title,
                    title.serviceType,
                )

            TheaterHomeType.OFFLINE -> navigateOfflineMedia(navigator)

            // LIST and TITLE headers trigger no navigation.
            TheaterHomeType.LIST, TheaterHomeType.TITLE -> Unit
        }
    }

    override fun onTheaterTabMediaLoadError(message: String) {
        // The message is appended with no space, so "timeout" shows as "Load failed:timeout". The
        // application context means no Activity is needed, but as with any Toast, this must be
        // called on a thread that has a Looper.
        Toast
            .makeText(
                context,
                "Load failed:$message",
                Toast.LENGTH_SHORT,
            ).show()
    }

    override fun openMediaDetail(
        navigator: Navigator,
        item: Any?,
        posterType: String?,
    ) {
        // The caller must pass a non-null MediaListItemDto; any other value, null included, makes
        // the cast throw. A null posterType is sent as an empty string.
        navigator.navigateMediaListItem(item as MediaListItemDto, posterType.orEmpty())
    }
}
