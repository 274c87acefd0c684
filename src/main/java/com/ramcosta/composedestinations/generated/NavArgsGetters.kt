/*
 * Finds the destination spec that owns a given navigation-argument class, then asks that spec to
 * rebuild an instance of the class from a NavBackStackEntry or a SavedStateHandle. The two reified
 * extension functions capture the requested type and pass its Class to the matching non-inline
 * navArgs overload. That overload calls the private lookup destinationWithArgsType and then
 * TypedDestinationSpec.argsFrom on the container. No state is kept between calls, so each call
 * walks the when expression again. A class with no branch makes every entry point throw
 * IllegalStateException before anything is read from the container.
 */
package com.ramcosta.composedestinations.generated

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.ramcosta.composedestinations.generated.destinations.AddBookToBookGroupScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AddBookToBookGroupScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.AddMediaToMovieListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AddMediaToMovieListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.AddPhotoToAlbumScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AddPhotoToAlbumScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.AddToMusicListContentDestination
import com.ramcosta.composedestinations.generated.destinations.AddToMusicListContentDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.AddToMusicListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AddToMusicListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.AlbumDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AlbumDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.AudioDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AudioDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChannelSubListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChannelSubListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChannelUserListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChannelUserListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChooseAlbumCoverScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseAlbumCoverScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChooseBooksScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseBooksScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChooseMediaScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseMediaScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChooseMovieListCoverScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseMovieListCoverScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChooseMusicFilesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseMusicFilesScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChooseMusicListCoverScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseMusicListCoverScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.CreateAlbumScreenDestination
import com.ramcosta.composedestinations.generated.destinations.CreateAlbumScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.CreateFebTransferScreenDestination
import com.ramcosta.composedestinations.generated.destinations.CreateFebTransferScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.CreateMovieListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.CreateMovieListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.CreateMusicListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.CreateMusicListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.EditAudioDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.EditAudioDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.EditBooksScreenDestination
import com.ramcosta.composedestinations.generated.destinations.EditBooksScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.EpisodeDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.EpisodeDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.EpisodeDownloadScreenDestination
import com.ramcosta.composedestinations.generated.destinations.EpisodeDownloadScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.FebCoinSubScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FebCoinSubScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.FebTransferFilesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FebTransferFilesScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.FebTransferLinksScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FebTransferLinksScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.FebTransferSendEmailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FestivalDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FestivalDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.FileListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.GenreMediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.GenreMediaListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.HomeFileListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeFileListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.HomePhotoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomePhotoScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.IgnoredFileFolderScreenDestination
import com.ramcosta.composedestinations.generated.destinations.IgnoredFileFolderScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ImageShareDestination
import com.ramcosta.composedestinations.generated.destinations.ImageShareDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ImageViewerScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ImageViewerScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MatchMusicInfoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MatchMusicInfoScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MediaFestivalListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MediaFestivalListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MediaListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MovieDownloadScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieDownloadScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MovieGenreListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieGenreListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MovieListDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieListDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicAlbumDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicAlbumDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicArtistAlbumsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistAlbumsScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailSlideScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailSlideScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicArtistFilesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistFilesScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicArtistListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicArtistsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistsScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicFileListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicFileListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicListDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicListDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicNewAddedHiResScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicNewAddedHiResScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicRecentListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicRecentListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicTagDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicTagDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicTagsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicTagsScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.OfflineFolderScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineFolderScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.OfflineMediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMediaListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.OfflineScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.PhotoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.PhotoScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.PhotosFileSelectScreenDestination
import com.ramcosta.composedestinations.generated.destinations.PhotosFileSelectScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.RecommendMediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecommendMediaListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ReplaceMusicInfoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ReplaceMusicInfoScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.SearchArticleListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchArticleListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.SearchMoreMediaScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchMoreMediaScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.SearchMusicInfoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchMusicInfoScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.SearchScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ShareFileListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ShareFileListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.TheaterMediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterMediaListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.TheaterRecentListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterRecentListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.TheaterScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.TransactionsDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TransactionsDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.TransactionsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TransactionsScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.TransferDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TransferDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.UpdateMusicListCoverScreenDestination
import com.ramcosta.composedestinations.generated.destinations.UpdateMusicListCoverScreenDestinationNavArgs
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.febtransfer.SendEmailArgs
import com.soltetec.diskpanda.compose.ui.main.file.FileListNavArgs
import com.soltetec.diskpanda.compose.ui.search.SearchScreenNavArgs

/**
 * Returns the destination spec whose argument type is exactly argsClass. The result is a
 * star-projected TypedDestinationSpec, so the caller learns only that the spec can produce some
 * argument object, not its type. The navArgs overloads below restore the type with a cast. The
 * type parameter T only types the parameter and adds no run-time check, because the Class object
 * is compared as an ordinary value.
 */
private fun <T> destinationWithArgsType(
    argsClass: Class<T>
): TypedDestinationSpec<*> {
    // A when with a subject compares that subject to each branch value with equals, from top to
    // bottom. For Class objects this matches only the exact same runtime class. A subclass or
    // superclass of a listed argument class therefore misses every branch and reaches else. To add
    // a destination, add one branch whose class is not already listed, because a repeated class
    // would make its later branch unreachable.
    return when(argsClass) {
        // Each branch pairs an argument class with the destination object that owns it. For
        // example, MusicListDetailScreenDestinationNavArgs resolves to
        // MusicListDetailScreenDestination, and that object's argsFrom then reads the stored
        // values and builds the result.
        MusicListDetailScreenDestinationNavArgs::class.java -> MusicListDetailScreenDestination
        MusicArtistDetailSlideScreenDestinationNavArgs::class.java -> MusicArtistDetailSlideScreenDestination
        // This class and the Slide class on the line above are separate Class objects. Matching is
        // by equality, not by name prefix, so their similar names never make one resolve to the
        // other's destination, whatever order the two branches are in.
        MusicArtistDetailScreenDestinationNavArgs::class.java -> MusicArtistDetailScreenDestination
        ChooseMusicListCoverScreenDestinationNavArgs::class.java -> ChooseMusicListCoverScreenDestination
        MatchMusicInfoScreenDestinationNavArgs::class.java -> MatchMusicInfoScreenDestination
        MusicRecentListScreenDestinationNavArgs::class.java -> MusicRecentListScreenDestination
        ReplaceMusicInfoScreenDestinationNavArgs::class.java -> ReplaceMusicInfoScreenDestination
        MusicArtistListScreenDestinationNavArgs::class.java -> MusicArtistListScreenDestination
        MusicFileListScreenDestinationNavArgs::class.java -> MusicFileListScreenDestination
        AddToMusicListScreenDestinationNavArgs::class.java -> AddToMusicListScreenDestination
        AddToMusicListContentDestinationNavArgs::class.java -> AddToMusicListContentDestination
        MusicArtistsScreenDestinationNavArgs::class.java -> MusicArtistsScreenDestination
        ChooseMusicFilesScreenDestinationNavArgs::class.java -> ChooseMusicFilesScreenDestination
        MusicAlbumDetailScreenDestinationNavArgs::class.java -> MusicAlbumDetailScreenDestination
        MusicTagsScreenDestinationNavArgs::class.java -> MusicTagsScreenDestination
        MusicNewAddedHiResScreenDestinationNavArgs::class.java -> MusicNewAddedHiResScreenDestination
        MusicPlayBottomScreenDestinationNavArgs::class.java -> MusicPlayBottomScreenDestination
        MusicTagDetailScreenDestinationNavArgs::class.java -> MusicTagDetailScreenDestination
        CreateMusicListScreenDestinationNavArgs::class.java -> CreateMusicListScreenDestination
        MusicArtistFilesScreenDestinationNavArgs::class.java -> MusicArtistFilesScreenDestination
        MusicArtistAlbumsScreenDestinationNavArgs::class.java -> MusicArtistAlbumsScreenDestination
        UpdateMusicListCoverScreenDestinationNavArgs::class.java -> UpdateMusicListCoverScreenDestination
        TheaterRecentListScreenDestinationNavArgs::class.java -> TheaterRecentListScreenDestination
        AddBookToBookGroupScreenDestinationNavArgs::class.java -> AddBookToBookGroupScreenDestination
        AddPhotoToAlbumScreenDestinationNavArgs::class.java -> AddPhotoToAlbumScreenDestination
        TheaterScreenDestinationNavArgs::class.java -> TheaterScreenDestination
        GenreMediaListScreenDestinationNavArgs::class.java -> GenreMediaListScreenDestination
        TheaterMediaListScreenDestinationNavArgs::class.java -> TheaterMediaListScreenDestination
        FestivalDetailScreenDestinationNavArgs::class.java -> FestivalDetailScreenDestination
        ChooseMovieListCoverScreenDestinationNavArgs::class.java -> ChooseMovieListCoverScreenDestination
        CreateMovieListScreenDestinationNavArgs::class.java -> CreateMovieListScreenDestination
        ChooseMediaScreenDestinationNavArgs::class.java -> ChooseMediaScreenDestination
        MovieListDetailScreenDestinationNavArgs::class.java -> MovieListDetailScreenDestination
        RecommendMediaListScreenDestinationNavArgs::class.java -> RecommendMediaListScreenDestination
        FebTransferLinksScreenDestinationNavArgs::class.java -> FebTransferLinksScreenDestination
        CreateFebTransferScreenDestinationNavArgs::class.java -> CreateFebTransferScreenDestination
        TransferDetailScreenDestinationNavArgs::class.java -> TransferDetailScreenDestination
        // This argument class is not named after its destination. SendEmailArgs comes from the
        // febtransfer UI package rather than the generated destinations package, and it is the key
        // that resolves to FebTransferSendEmailScreenDestination. Callers reading that screen's
        // arguments therefore request SendEmailArgs.
        SendEmailArgs::class.java -> FebTransferSendEmailScreenDestination
        FebTransferFilesScreenDestinationNavArgs::class.java -> FebTransferFilesScreenDestination
        SearchMoreMediaScreenDestinationNavArgs::class.java -> SearchMoreMediaScreenDestination
        SearchArticleListScreenDestinationNavArgs::class.java -> SearchArticleListScreenDestination
        // The same pattern applies here. The search UI package's SearchScreenNavArgs is the key
        // for SearchScreenDestination, so it is the type to request when reading that screen's
        // arguments.
        SearchScreenNavArgs::class.java -> SearchScreenDestination
        ChannelUserListScreenDestinationNavArgs::class.java -> ChannelUserListScreenDestination
        AudioDetailScreenDestinationNavArgs::class.java -> AudioDetailScreenDestination
        SearchMusicInfoScreenDestinationNavArgs::class.java -> SearchMusicInfoScreenDestination
        EditAudioDetailScreenDestinationNavArgs::class.java -> EditAudioDetailScreenDestination
        ChooseBooksScreenDestinationNavArgs::class.java -> ChooseBooksScreenDestination
        EditBooksScreenDestinationNavArgs::class.java -> EditBooksScreenDestination
        IgnoredFileFolderScreenDestinationNavArgs::class.java -> IgnoredFileFolderScreenDestination
        FebCoinSubScreenDestinationNavArgs::class.java -> FebCoinSubScreenDestination
        ChannelSubListScreenDestinationNavArgs::class.java -> ChannelSubListScreenDestination
        TransactionsScreenDestinationNavArgs::class.java -> TransactionsScreenDestination
        TransactionsDetailScreenDestinationNavArgs::class.java -> TransactionsDetailScreenDestination
        HomeFileListScreenDestinationNavArgs::class.java -> HomeFileListScreenDestination
        ShareFileListScreenDestinationNavArgs::class.java -> ShareFileListScreenDestination
        MediaListScreenDestinationNavArgs::class.java -> MediaListScreenDestination
        HomePhotoScreenDestinationNavArgs::class.java -> HomePhotoScreenDestination
        // FileListScreenDestination is likewise keyed by FileListNavArgs from the main file UI
        // package. Each class can own only one reachable branch, so any other screen that used
        // FileListNavArgs as its argument type would still resolve here and be read by
        // FileListScreenDestination's argsFrom.
        FileListNavArgs::class.java -> FileListScreenDestination
        CreateAlbumScreenDestinationNavArgs::class.java -> CreateAlbumScreenDestination
        PhotoScreenDestinationNavArgs::class.java -> PhotoScreenDestination
        ImageShareDestinationNavArgs::class.java -> ImageShareDestination
        AlbumDetailScreenDestinationNavArgs::class.java -> AlbumDetailScreenDestination
        ChooseAlbumCoverScreenDestinationNavArgs::class.java -> ChooseAlbumCoverScreenDestination
        PhotosFileSelectScreenDestinationNavArgs::class.java -> PhotosFileSelectScreenDestination
        OfflineFolderScreenDestinationNavArgs::class.java -> OfflineFolderScreenDestination
        OfflineScreenDestinationNavArgs::class.java -> OfflineScreenDestination
        MovieDetailScreenDestinationNavArgs::class.java -> MovieDetailScreenDestination
        EpisodeDetailScreenDestinationNavArgs::class.java -> EpisodeDetailScreenDestination
        MovieDownloadScreenDestinationNavArgs::class.java -> MovieDownloadScreenDestination
        MediaFestivalListScreenDestinationNavArgs::class.java -> MediaFestivalListScreenDestination
        AddMediaToMovieListScreenDestinationNavArgs::class.java -> AddMediaToMovieListScreenDestination
        EpisodeDownloadScreenDestinationNavArgs::class.java -> EpisodeDownloadScreenDestination
        ImageViewerScreenDestinationNavArgs::class.java -> ImageViewerScreenDestination
        TvShowDetailScreenDestinationNavArgs::class.java -> TvShowDetailScreenDestination
        OfflineMediaListScreenDestinationNavArgs::class.java -> OfflineMediaListScreenDestination
        // This is the last of 76 branches, and no argument class or destination appears in more
        // than one of them. Reordering the branches changes no result. Order affects only how many
        // comparisons a lookup makes: one for MusicListDetailScreenDestinationNavArgs, 76 for
        // MovieGenreListScreenDestinationNavArgs, and 76 for an unknown class before it reaches
        // else.
        MovieGenreListScreenDestinationNavArgs::class.java -> MovieGenreListScreenDestination
        else -> {
            // This is reached for any class without a branch, including a subclass of a listed
            // class. The throw happens before argsFrom is called, so the container is never read.
            // The message embeds the Class object's toString, which is the word class or interface
            // followed by the fully qualified name, so the log shows exactly which type was
            // requested.
            throw IllegalStateException("Class $argsClass is not a destination arguments class known by this module!")
        }
    }
}

/**
 * Because the function is inline with a reified T, T::class.java is the concrete class written at
 * the call site, for example handle.navArgs<MovieDetailScreenDestinationNavArgs>(). The bound T :
 * Any keeps nullable types out, so the Class is never for a nullable type. The inner call passes
 * two arguments and this is a SavedStateHandle, so it resolves to the top-level overload taking a
 * SavedStateHandle rather than back to this extension.
 */
inline fun <reified T : Any> SavedStateHandle.navArgs(): T{
    return navArgs(T::class.java, this)
}

/**
 * This works the same way for a NavBackStackEntry receiver, and the call resolves to the
 * NavBackStackEntry overload below. The type must be given explicitly or be inferable from the
 * expected type, for example val args: TvShowDetailScreenDestinationNavArgs = entry.navArgs().
 * Without that, the compiler cannot infer T.
 */
inline fun <reified T : Any> NavBackStackEntry.navArgs(): T{
    return navArgs(T::class.java, this)
}

/**
 * Resolves the spec and has it build the arguments from the entry. The as T cast is unchecked
 * because T is erased at run time, so it returns whatever argsFrom produced without verifying it.
 * A mismatch would surface only where the caller first uses the value as its declared type. Trace:
 * argsClass = MovieDetailScreenDestinationNavArgs::class.java, then the lookup returns
 * MovieDetailScreenDestination, then argsFrom(entry) returns its argument object, which is handed
 * back typed as MovieDetailScreenDestinationNavArgs. An unlisted class throws during the lookup,
 * and argsFrom is never reached.
 */
fun <T : Any> navArgs(
    argsClass: Class<T>,
    argsContainer: NavBackStackEntry
): T = destinationWithArgsType(argsClass).argsFrom(argsContainer) as T

/**
 * This overload follows the same path as the one above but reads from a SavedStateHandle, the
 * object a ViewModel is given, so no back stack entry is needed. Both overloads share the same
 * lookup table, so a class that resolves from an entry also resolves from a handle. Whether the
 * stored values are present and well-formed is left entirely to the destination's argsFrom, and
 * this function adds no checks of its own.
 */
fun <T : Any> navArgs(
    argsClass: Class<T>,
    argsContainer: SavedStateHandle
): T = destinationWithArgsType(argsClass).argsFrom(argsContainer) as T
