/*
 * Defines the root navigation graph as a single Compose Destinations graph object that a
 * navigation host can be given to learn which screens exist and where navigation starts. The
 * object combines several pieces: a typed start route with no arguments, a ready-made start
 * direction built from that route, a default transition style, the route string "root", and the
 * list of destinations the graph holds. The properties hold fixed values, so nothing changes at
 * runtime. One order matters: the start direction is computed from the start route while the
 * object is being initialised, so the start route must be declared first.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import androidx.annotation.Keep
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.NoTransitions
import com.ramcosta.composedestinations.generated.destinations.AddBookToBookGroupScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AddMediaToMovieListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AddPhotoToAlbumScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AddToMusicListContentDestination
import com.ramcosta.composedestinations.generated.destinations.AddToMusicListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AlbumDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AlbumListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AllMusicScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AllPhotosScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AllVideosScreenDestination
import com.ramcosta.composedestinations.generated.destinations.AudioDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.BooksScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChannelScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChannelSubListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChannelSubScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChannelUserListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseAlbumCoverScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseBooksScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseCleanFolderScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseCoverScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseMediaMovieListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseMediaScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseMediaTvListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseMovieListCoverScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseMusicFilesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ChooseMusicListCoverScreenDestination
import com.ramcosta.composedestinations.generated.destinations.CollectMovieListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.CreateAlbumScreenDestination
import com.ramcosta.composedestinations.generated.destinations.CreateFebTransferScreenDestination
import com.ramcosta.composedestinations.generated.destinations.CreateMovieListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.CreateMusicListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.EditAudioDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.EditBooksScreenDestination
import com.ramcosta.composedestinations.generated.destinations.EpisodeDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.EpisodeDownloadScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FebCoinSubManageScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FebCoinSubScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FebTransferFilesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FebTransferLinksScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FebTransferScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FebTransferSendEmailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FestivalDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FileListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FileMoreActionScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FilesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FilesSlideScreenDestination
import com.ramcosta.composedestinations.generated.destinations.GenreMediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeBookScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeChannelScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeDirectoryManagerScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeFileListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeMoviesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeMusicScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeOfflineScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomePhotoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeRecentScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeStarredScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeTvShowsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.IgnoredFileFolderScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ImageShareDestination
import com.ramcosta.composedestinations.generated.destinations.ImageViewerScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MainTabScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ManageBookGroupScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MatchMusicInfoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MediaFestivalListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MediaScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MineMovieListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieDownloadScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieGenreListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieListDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicAlbumDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicAlbumsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistAlbumsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailSlideScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistFilesScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicArtistsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicFavoriteScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicFileListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicHomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicListDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicNewAddedHiResScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicRecentListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicStationScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicTagDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicTagsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MusicTopTracksDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MyAccountScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MyAlbumsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.NavigationSettingScreenDestination
import com.ramcosta.composedestinations.generated.destinations.NewsCenterScreenDestination
import com.ramcosta.composedestinations.generated.destinations.NotificationsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineAlbumScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineFolderScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMediaScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMusicArtistScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMusicListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMusicScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMusicSlideScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineTracksScreenDestination
import com.ramcosta.composedestinations.generated.destinations.PhotoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.PhotosFileSelectScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecentScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecommendMediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecommendMovieListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ReplaceMusicInfoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchArticleListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchMoreMediaScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchMusicInfoScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SettingActivityDestination
import com.ramcosta.composedestinations.generated.destinations.SettingScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ShareFileListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterFavoriteScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterFolderScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterHomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterMediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterMovieListsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterMovieScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterRecentListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterTvListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TransactionsDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TransactionsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TransferDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TtsControllerScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.UpdateMusicListCoverScreenDestination
import com.ramcosta.composedestinations.generated.destinations.UserScreenDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedRoute
import com.ramcosta.composedestinations.spec.defaultStartDirection

/**
 * The AndroidX Keep annotation tells code shrinkers that honour it not to remove or rename this
 * object, so it can still be found under its declared name in a release build. As a Kotlin object
 * it is a single lazily initialised instance, and each property below is set once, in declaration
 * order, on first access.
 */
@Keep
public object RootNavGraph : BaseRoute(), DirectionNavHostGraphSpec {
  /**
   * MainTabScreenDestination is the first screen of this graph. Its type parameter is Unit, so the
   * start screen takes no navigation arguments. Replacing it with a destination that needs
   * arguments would not fit this declared type, and the start direction below would then need real
   * argument values instead of Unit.
   */
  public override val startRoute: TypedRoute<Unit> = MainTabScreenDestination

  /**
   * Builds the start direction by calling the start route with Unit, the only value its Unit
   * argument type allows. Kotlin initialises object properties in textual order, so this line
   * reads the start route only after the line above has set it. If this property were moved above
   * the start route, the start route would still be unset when this line ran during
   * initialisation.
   */
  public override val defaultStartDirection: Direction = startRoute(Unit)

  /**
   * NoTransitions is the default animation style for this graph, so moving between its screens
   * shows no enter or exit animation unless a destination sets its own style. Changing this value
   * changes how every destination in the graph animates, except those that set their own style.
   */
  public override val defaultTransitions: NavHostAnimatedDestinationStyle = NoTransitions

  /**
   * "root" is the route string that identifies this graph to navigation. It is a separate value
   * from the toString text below. Code that looks the graph up by route depends on this exact
   * string, so changing it affects every such lookup.
   */
  public override val route: String = "root"

  /**
   * The custom getter has no backing field, so every read runs listOf again and returns a new list
   * with the same entries. Each entry is a destination object of its own, and a screen belongs to
   * this graph only if it appears here. The start destination, MainTabScreenDestination, is one of
   * the entries. The list follows the alphabetical order of the imports, and adding a screen means
   * adding both its import and an entry here.
   */
  public override val destinations: List<TypedDestinationSpec<*>>
    get() = listOf(
      AddBookToBookGroupScreenDestination,
      AddMediaToMovieListScreenDestination,
      AddPhotoToAlbumScreenDestination,
      AddToMusicListContentDestination,
      AddToMusicListScreenDestination,
      AlbumDetailScreenDestination,
      AlbumListScreenDestination,
      AllMusicScreenDestination,
      AllPhotosScreenDestination,
      AllVideosScreenDestination,
      AudioDetailScreenDestination,
      BooksScreenDestination,
      ChannelScreenDestination,
      ChannelSubListScreenDestination,
      ChannelSubScreenDestination,
      ChannelUserListScreenDestination,
      ChooseAlbumCoverScreenDestination,
      ChooseBooksScreenDestination,
      ChooseCleanFolderScreenDestination,
      ChooseCoverScreenDestination,
      ChooseMediaMovieListScreenDestination,
      ChooseMediaScreenDestination,
      ChooseMediaTvListScreenDestination,
      ChooseMovieListCoverScreenDestination,
      ChooseMusicFilesScreenDestination,
      ChooseMusicListCoverScreenDestination,
      CollectMovieListScreenDestination,
      CreateAlbumScreenDestination,
      CreateFebTransferScreenDestination,
      CreateMovieListScreenDestination,
      CreateMusicListScreenDestination,
      EditAudioDetailScreenDestination,
      EditBooksScreenDestination,
      EpisodeDetailScreenDestination,
      EpisodeDownloadScreenDestination,
      FebCoinSubManageScreenDestination,
      FebCoinSubScreenDestination,
      FebTransferFilesScreenDestination,
      FebTransferLinksScreenDestination,
      FebTransferScreenDestination,
      FebTransferSendEmailScreenDestination,
      FestivalDetailScreenDestination,
      FileListScreenDestination,
      FileMoreActionScreenDestination,
      FilesScreenDestination,
      FilesSlideScreenDestination,
      GenreMediaListScreenDestination,
      HomeBookScreenDestination,
      HomeChannelScreenDestination,
      HomeDirectoryManagerScreenDestination,
      HomeFileListScreenDestination,
      HomeMoviesScreenDestination,
      HomeMusicScreenDestination,
      HomeOfflineScreenDestination,
      HomePhotoScreenDestination,
      HomeRecentScreenDestination,
      HomeScreenDestination,
      HomeStarredScreenDestination,
      HomeTvShowsScreenDestination,
      IgnoredFileFolderScreenDestination,
      ImageShareDestination,
      ImageViewerScreenDestination,
      MainTabScreenDestination,
      ManageBookGroupScreenDestination,
      MatchMusicInfoScreenDestination,
      MediaFestivalListScreenDestination,
      MediaListScreenDestination,
      MediaScreenDestination,
      MineMovieListScreenDestination,
      MovieDetailScreenDestination,
      MovieDownloadScreenDestination,
      MovieGenreListScreenDestination,
      MovieListDetailScreenDestination,
      MusicAlbumDetailScreenDestination,
      MusicAlbumsScreenDestination,
      MusicArtistAlbumsScreenDestination,
      MusicArtistDetailScreenDestination,
      MusicArtistDetailSlideScreenDestination,
      MusicArtistFilesScreenDestination,
      MusicArtistListScreenDestination,
      MusicArtistsScreenDestination,
      MusicFavoriteScreenDestination,
      MusicFileListScreenDestination,
      MusicHomeScreenDestination,
      MusicListDetailScreenDestination,
      MusicListScreenDestination,
      MusicNewAddedHiResScreenDestination,
      MusicPlayBottomScreenDestination,
      MusicRecentListScreenDestination,
      MusicScreenDestination,
      MusicStationScreenDestination,
      MusicTagDetailScreenDestination,
      MusicTagsScreenDestination,
      MusicTopTracksDetailScreenDestination,
      MyAccountScreenDestination,
      MyAlbumsScreenDestination,
      NavigationSettingScreenDestination,
      NewsCenterScreenDestination,
      NotificationsScreenDestination,
      OfflineAlbumScreenDestination,
      OfflineFolderScreenDestination,
      OfflineMediaListScreenDestination,
      OfflineMediaScreenDestination,
      OfflineMusicArtistScreenDestination,
      OfflineMusicListScreenDestination,
      OfflineMusicScreenDestination,
      OfflineMusicSlideScreenDestination,
      OfflineScreenDestination,
      OfflineTracksScreenDestination,
      PhotoScreenDestination,
      PhotosFileSelectScreenDestination,
      RecentScreenDestination,
      RecommendMediaListScreenDestination,
      RecommendMovieListScreenDestination,
      ReplaceMusicInfoScreenDestination,
      SearchArticleListScreenDestination,
      SearchMoreMediaScreenDestination,
      SearchMusicInfoScreenDestination,
      SearchScreenDestination,
      SettingActivityDestination,
      SettingScreenDestination,
      ShareFileListScreenDestination,
      TheaterFavoriteScreenDestination,
      TheaterFolderScreenDestination,
      TheaterHomeScreenDestination,
      TheaterMediaListScreenDestination,
      TheaterMovieListsScreenDestination,
      TheaterMovieScreenDestination,
      TheaterRecentListScreenDestination,
      TheaterScreenDestination,
      TheaterTvListScreenDestination,
      TransactionsDetailScreenDestination,
      TransactionsScreenDestination,
      TransferDetailScreenDestination,
      TtsControllerScreenDestination,
      TvShowDetailScreenDestination,
      UpdateMusicListCoverScreenDestination,
      UserScreenDestination,
    )

  /**
   * Gives the graph a fixed readable name for logs and debugging. The text differs from the route
   * string, so a logged name cannot be used as a route.
   */
  public override fun toString(): String = "RootNavGraph"
}
