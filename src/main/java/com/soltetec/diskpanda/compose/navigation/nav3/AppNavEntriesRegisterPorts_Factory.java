/*
 * Builds one AppNavEntriesRegisterPorts object that bundles 42 host ports taken from 21 feature
 * API packages. create stores one Dagger Provider per port. Each later get() calls all 42
 * providers, casts each result to its port interface, and passes them to newInstance, which calls
 * the AppNavEntriesRegisterPorts constructor. The ports appear in one fixed sequence in the
 * fields, the constructor, create, get and newInstance. Adding, removing or reordering a port
 * therefore means editing every one of those lists at the same position.
 */
package com.soltetec.diskpanda.compose.navigation.nav3;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountOverlayStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.book.api.bridge.BookNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.MainTabFebTransferStackNavEntriesHostPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FilesTabStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.file.api.bridge.RecentStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeStackRootNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeSubpagesStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabBottomBarHostPort;
import com.soltetec.diskpanda.feature.main.api.bridge.MessageShellNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.music.api.bridge.AddToMusicListStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailRootStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicMainTabShellNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeHostPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMainTabShellNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoMainTabShellNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerHostPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.MainTabPlaybackStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MainTabPlaylistStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.MainTabTheaterAddUiStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMainTabShellNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterStackNavEntriesRegisterHostPort;
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketsStackNavEntriesRegisterHostPort;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory and Provider are used as raw types, so get() can return AppNavEntriesRegisterPorts as a
 * covariant override of Factory's Object get(). Every provider result has to be cast by hand. The
 * suppressed unchecked, rawtypes and cast warnings come from exactly this.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AppNavEntriesRegisterPorts_Factory implements Factory {
  // Supplies the AccountStackRootNavEntriesRegisterHostPort. It comes first in every parameter
  // list even though accountOverlayProvider sorts before it by name, so the sequence is not
  // alphabetical and must not be re-sorted. Because the Provider is raw, a wrong provider here
  // surfaces only as a ClassCastException inside get().
  private final Provider accountStackRootProvider;

  // Supplies the AccountOverlayStackNavEntriesRegisterHostPort, second in every parameter list.
  private final Provider accountOverlayProvider;

  private final Provider addMediaToMovieListProvider;

  private final Provider addToMusicListProvider;

  private final Provider articleProvider;

  private final Provider audioDetailRootProvider;

  private final Provider bookProvider;

  // Supplies the CastMiniControllerHostPort from the playback bridge. It is one of the few ports
  // whose type name has no NavEntriesRegister part, alongside the bottom bar and music play chrome
  // ports.
  private final Provider castMiniControllerProvider;

  private final Provider channelTabProvider;

  private final Provider commentProvider;

  // Supplies the MainTabFebTransferStackNavEntriesHostPort. The field name drops the MainTab
  // prefix that the type carries.
  private final Provider febTransferProvider;

  // Supplies the MainTabFileActionStackNavEntriesRegisterHostPort from the file bridge. That is a
  // separate type from the files tab, recent and wifi upload ports in the same package.
  private final Provider fileActionProvider;

  private final Provider filePreviewProvider;

  private final Provider filesTabProvider;

  private final Provider homeStackRootProvider;

  private final Provider homeSubpagesProvider;

  private final Provider homeTabProvider;

  private final Provider loginStackProvider;

  // Supplies the MainTabBottomBarHostPort from the main bridge.
  private final Provider mainTabBottomBarProvider;

  private final Provider mainTabPlaybackProvider;

  private final Provider mainTabPlaylistProvider;

  private final Provider mainTabTheaterAddUiProvider;

  private final Provider mediaDetailProvider;

  private final Provider messageShellProvider;

  // Supplies the MusicStackNavEntriesRegisterHostPort only. The music file more, music main tab
  // shell and music play chrome ports each have their own provider field.
  private final Provider musicProvider;

  private final Provider musicFileMoreProvider;

  private final Provider musicMainTabShellProvider;

  // Supplies the MusicPlayChromeHostPort.
  private final Provider musicPlayChromeProvider;

  private final Provider offlineMainTabShellProvider;

  private final Provider paymentStackProvider;

  // Supplies the PhotoStackNavEntriesRegisterHostPort. The photo main tab shell port is held
  // separately in photoMainTabShellProvider.
  private final Provider photoProvider;

  private final Provider photoMainTabShellProvider;

  private final Provider recentProvider;

  private final Provider reviewProvider;

  private final Provider searchProvider;

  private final Provider settingProvider;

  private final Provider shareProvider;

  // Supplies the TheaterStackNavEntriesRegisterHostPort. The theater main tab shell port is held
  // separately in theaterMainTabShellProvider.
  private final Provider theaterProvider;

  private final Provider theaterMainTabShellProvider;

  private final Provider ticketsStackProvider;

  private final Provider userTabProvider;

  // Supplies the WifiUploadStackNavEntriesRegisterHostPort, the last entry in every parameter
  // list.
  private final Provider wifiUploadProvider;

  // Private, so instances come only from create. The providers are stored without null or type
  // checks. A null provider fails with NullPointerException only when get() reaches it, and a
  // provider of the wrong type fails only at that provider's cast.
  private AppNavEntriesRegisterPorts_Factory(
      Provider accountStackRootProvider,
      Provider accountOverlayProvider,
      Provider addMediaToMovieListProvider,
      Provider addToMusicListProvider,
      Provider articleProvider,
      Provider audioDetailRootProvider,
      Provider bookProvider,
      Provider castMiniControllerProvider,
      Provider channelTabProvider,
      Provider commentProvider,
      Provider febTransferProvider,
      Provider fileActionProvider,
      Provider filePreviewProvider,
      Provider filesTabProvider,
      Provider homeStackRootProvider,
      Provider homeSubpagesProvider,
      Provider homeTabProvider,
      Provider loginStackProvider,
      Provider mainTabBottomBarProvider,
      Provider mainTabPlaybackProvider,
      Provider mainTabPlaylistProvider,
      Provider mainTabTheaterAddUiProvider,
      Provider mediaDetailProvider,
      Provider messageShellProvider,
      Provider musicProvider,
      Provider musicFileMoreProvider,
      Provider musicMainTabShellProvider,
      Provider musicPlayChromeProvider,
      Provider offlineMainTabShellProvider,
      Provider paymentStackProvider,
      Provider photoProvider,
      Provider photoMainTabShellProvider,
      Provider recentProvider,
      Provider reviewProvider,
      Provider searchProvider,
      Provider settingProvider,
      Provider shareProvider,
      Provider theaterProvider,
      Provider theaterMainTabShellProvider,
      Provider ticketsStackProvider,
      Provider userTabProvider,
      Provider wifiUploadProvider) {
    // Each assignment copies the parameter of the same name. Because every parameter is a raw
    // Provider, swapping two arguments at a call site still compiles, and the mistake shows up as
    // a ClassCastException in get().
    this.accountStackRootProvider = accountStackRootProvider;
    this.accountOverlayProvider = accountOverlayProvider;
    this.addMediaToMovieListProvider = addMediaToMovieListProvider;
    this.addToMusicListProvider = addToMusicListProvider;
    this.articleProvider = articleProvider;
    this.audioDetailRootProvider = audioDetailRootProvider;
    this.bookProvider = bookProvider;
    this.castMiniControllerProvider = castMiniControllerProvider;
    this.channelTabProvider = channelTabProvider;
    this.commentProvider = commentProvider;
    this.febTransferProvider = febTransferProvider;
    this.fileActionProvider = fileActionProvider;
    this.filePreviewProvider = filePreviewProvider;
    this.filesTabProvider = filesTabProvider;
    this.homeStackRootProvider = homeStackRootProvider;
    this.homeSubpagesProvider = homeSubpagesProvider;
    this.homeTabProvider = homeTabProvider;
    this.loginStackProvider = loginStackProvider;
    this.mainTabBottomBarProvider = mainTabBottomBarProvider;
    this.mainTabPlaybackProvider = mainTabPlaybackProvider;
    this.mainTabPlaylistProvider = mainTabPlaylistProvider;
    this.mainTabTheaterAddUiProvider = mainTabTheaterAddUiProvider;
    this.mediaDetailProvider = mediaDetailProvider;
    this.messageShellProvider = messageShellProvider;
    this.musicProvider = musicProvider;
    this.musicFileMoreProvider = musicFileMoreProvider;
    this.musicMainTabShellProvider = musicMainTabShellProvider;
    this.musicPlayChromeProvider = musicPlayChromeProvider;
    this.offlineMainTabShellProvider = offlineMainTabShellProvider;
    this.paymentStackProvider = paymentStackProvider;
    this.photoProvider = photoProvider;
    this.photoMainTabShellProvider = photoMainTabShellProvider;
    this.recentProvider = recentProvider;
    this.reviewProvider = reviewProvider;
    this.searchProvider = searchProvider;
    this.settingProvider = settingProvider;
    this.shareProvider = shareProvider;
    this.theaterProvider = theaterProvider;
    this.theaterMainTabShellProvider = theaterMainTabShellProvider;
    this.ticketsStackProvider = ticketsStackProvider;
    this.userTabProvider = userTabProvider;
    this.wifiUploadProvider = wifiUploadProvider;
  }

  // Builds a new AppNavEntriesRegisterPorts on every call and calls all 42 providers each time.
  // Whether the ports are shared between calls depends on what each provider returns.
  @Override
  public AppNavEntriesRegisterPorts get() {
    // Java evaluates arguments left to right, so the providers run in the listed order. If one
    // throws, the later providers are not called and no object is built. A provider returning the
    // wrong type throws ClassCastException at its cast. A null result passes the cast and reaches
    // newInstance unchanged.
    return newInstance((AccountStackRootNavEntriesRegisterHostPort) accountStackRootProvider.get(), (AccountOverlayStackNavEntriesRegisterHostPort) accountOverlayProvider.get(), (AddMediaToMovieListStackNavEntriesRegisterHostPort) addMediaToMovieListProvider.get(), (AddToMusicListStackNavEntriesRegisterHostPort) addToMusicListProvider.get(), (ArticleStackNavEntriesRegisterHostPort) articleProvider.get(), (AudioDetailRootStackNavEntriesRegisterHostPort) audioDetailRootProvider.get(), (BookNavEntriesRegisterHostPort) bookProvider.get(), (CastMiniControllerHostPort) castMiniControllerProvider.get(), (ChannelTabStackNavEntriesRegisterHostPort) channelTabProvider.get(), (CommentStackNavEntriesRegisterHostPort) commentProvider.get(), (MainTabFebTransferStackNavEntriesHostPort) febTransferProvider.get(), (MainTabFileActionStackNavEntriesRegisterHostPort) fileActionProvider.get(), (FilePreviewStackNavEntriesRegisterHostPort) filePreviewProvider.get(), (FilesTabStackNavEntriesRegisterHostPort) filesTabProvider.get(), (HomeStackRootNavEntriesRegisterHostPort) homeStackRootProvider.get(), (HomeSubpagesStackNavEntriesRegisterHostPort) homeSubpagesProvider.get(), (HomeTabStackNavEntriesRegisterHostPort) homeTabProvider.get(), (LoginStackNavEntriesRegisterHostPort) loginStackProvider.get(), (MainTabBottomBarHostPort) mainTabBottomBarProvider.get(), (MainTabPlaybackStackNavEntriesRegisterHostPort) mainTabPlaybackProvider.get(), (MainTabPlaylistStackNavEntriesRegisterHostPort) mainTabPlaylistProvider.get(), (MainTabTheaterAddUiStackNavEntriesRegisterHostPort) mainTabTheaterAddUiProvider.get(), (MediaDetailStackNavEntriesRegisterHostPort) mediaDetailProvider.get(), (MessageShellNavEntriesRegisterHostPort) messageShellProvider.get(), (MusicStackNavEntriesRegisterHostPort) musicProvider.get(), (MusicFileMoreStackNavEntriesRegisterHostPort) musicFileMoreProvider.get(), (MusicMainTabShellNavEntriesRegisterHostPort) musicMainTabShellProvider.get(), (MusicPlayChromeHostPort) musicPlayChromeProvider.get(), (OfflineMainTabShellNavEntriesRegisterHostPort) offlineMainTabShellProvider.get(), (PaymentStackNavEntriesRegisterHostPort) paymentStackProvider.get(), (PhotoStackNavEntriesRegisterHostPort) photoProvider.get(), (PhotoMainTabShellNavEntriesRegisterHostPort) photoMainTabShellProvider.get(), (RecentStackNavEntriesRegisterHostPort) recentProvider.get(), (ReviewStackNavEntriesRegisterHostPort) reviewProvider.get(), (SearchStackNavEntriesRegisterHostPort) searchProvider.get(), (SettingStackNavEntriesRegisterHostPort) settingProvider.get(), (ShareStackNavEntriesRegisterHostPort) shareProvider.get(), (TheaterStackNavEntriesRegisterHostPort) theaterProvider.get(), (TheaterMainTabShellNavEntriesRegisterHostPort) theaterMainTabShellProvider.get(), (TicketsStackNavEntriesRegisterHostPort) ticketsStackProvider.get(), (UserTabStackNavEntriesRegisterHostPort) userTabProvider.get(), (WifiUploadStackNavEntriesRegisterHostPort) wifiUploadProvider.get());
  }

  // Only entry point for building this factory. Its parameter order must match the private
  // constructor's, and both must match the order in which get() reads the fields.
  public static AppNavEntriesRegisterPorts_Factory create(
      Provider accountStackRootProvider,
      Provider accountOverlayProvider,
      Provider addMediaToMovieListProvider,
      Provider addToMusicListProvider,
      Provider articleProvider,
      Provider audioDetailRootProvider,
      Provider bookProvider,
      Provider castMiniControllerProvider,
      Provider channelTabProvider,
      Provider commentProvider,
      Provider febTransferProvider,
      Provider fileActionProvider,
      Provider filePreviewProvider,
      Provider filesTabProvider,
      Provider homeStackRootProvider,
      Provider homeSubpagesProvider,
      Provider homeTabProvider,
      Provider loginStackProvider,
      Provider mainTabBottomBarProvider,
      Provider mainTabPlaybackProvider,
      Provider mainTabPlaylistProvider,
      Provider mainTabTheaterAddUiProvider,
      Provider mediaDetailProvider,
      Provider messageShellProvider,
      Provider musicProvider,
      Provider musicFileMoreProvider,
      Provider musicMainTabShellProvider,
      Provider musicPlayChromeProvider,
      Provider offlineMainTabShellProvider,
      Provider paymentStackProvider,
      Provider photoProvider,
      Provider photoMainTabShellProvider,
      Provider recentProvider,
      Provider reviewProvider,
      Provider searchProvider,
      Provider settingProvider,
      Provider shareProvider,
      Provider theaterProvider,
      Provider theaterMainTabShellProvider,
      Provider ticketsStackProvider,
      Provider userTabProvider,
      Provider wifiUploadProvider) {
    // Forwards all 42 providers positionally, with no checks.
    return new AppNavEntriesRegisterPorts_Factory(accountStackRootProvider, accountOverlayProvider, addMediaToMovieListProvider, addToMusicListProvider, articleProvider, audioDetailRootProvider, bookProvider, castMiniControllerProvider, channelTabProvider, commentProvider, febTransferProvider, fileActionProvider, filePreviewProvider, filesTabProvider, homeStackRootProvider, homeSubpagesProvider, homeTabProvider, loginStackProvider, mainTabBottomBarProvider, mainTabPlaybackProvider, mainTabPlaylistProvider, mainTabTheaterAddUiProvider, mediaDetailProvider, messageShellProvider, musicProvider, musicFileMoreProvider, musicMainTabShellProvider, musicPlayChromeProvider, offlineMainTabShellProvider, paymentStackProvider, photoProvider, photoMainTabShellProvider, recentProvider, reviewProvider, searchProvider, settingProvider, shareProvider, theaterProvider, theaterMainTabShellProvider, ticketsStackProvider, userTabProvider, wifiUploadProvider);
  }

  // Builds the bundle directly from ready ports, skipping the providers. get() also routes through
  // here, so the argument order to the AppNavEntriesRegisterPorts constructor is set in this one
  // place.
  public static AppNavEntriesRegisterPorts newInstance(
      AccountStackRootNavEntriesRegisterHostPort accountStackRootPort,
      AccountOverlayStackNavEntriesRegisterHostPort accountOverlayPort,
      AddMediaToMovieListStackNavEntriesRegisterHostPort addMediaToMovieListPort,
      AddToMusicListStackNavEntriesRegisterHostPort addToMusicListPort,
      ArticleStackNavEntriesRegisterHostPort articlePort,
      AudioDetailRootStackNavEntriesRegisterHostPort audioDetailRootPort,
      BookNavEntriesRegisterHostPort bookPort, CastMiniControllerHostPort castMiniControllerPort,
      ChannelTabStackNavEntriesRegisterHostPort channelTabPort,
      CommentStackNavEntriesRegisterHostPort commentPort,
      MainTabFebTransferStackNavEntriesHostPort febTransferPort,
      MainTabFileActionStackNavEntriesRegisterHostPort fileActionPort,
      FilePreviewStackNavEntriesRegisterHostPort filePreviewPort,
      FilesTabStackNavEntriesRegisterHostPort filesTabPort,
      HomeStackRootNavEntriesRegisterHostPort homeStackRootPort,
      HomeSubpagesStackNavEntriesRegisterHostPort homeSubpagesPort,
      HomeTabStackNavEntriesRegisterHostPort homeTabPort,
      LoginStackNavEntriesRegisterHostPort loginStackPort,
      MainTabBottomBarHostPort mainTabBottomBarPort,
      MainTabPlaybackStackNavEntriesRegisterHostPort mainTabPlaybackPort,
      MainTabPlaylistStackNavEntriesRegisterHostPort mainTabPlaylistPort,
      MainTabTheaterAddUiStackNavEntriesRegisterHostPort mainTabTheaterAddUiPort,
      MediaDetailStackNavEntriesRegisterHostPort mediaDetailPort,
      MessageShellNavEntriesRegisterHostPort messageShellPort,
      MusicStackNavEntriesRegisterHostPort musicPort,
      MusicFileMoreStackNavEntriesRegisterHostPort musicFileMorePort,
      MusicMainTabShellNavEntriesRegisterHostPort musicMainTabShellPort,
      MusicPlayChromeHostPort musicPlayChromePort,
      OfflineMainTabShellNavEntriesRegisterHostPort offlineMainTabShellPort,
      PaymentStackNavEntriesRegisterHostPort paymentStackPort, PhotoStackNavEntriesRegisterHostPort photoPort,
      PhotoMainTabShellNavEntriesRegisterHostPort photoMainTabShellPort,
      RecentStackNavEntriesRegisterHostPort recentPort, ReviewStackNavEntriesRegisterHostPort reviewPort,
      SearchStackNavEntriesRegisterHostPort searchPort, SettingStackNavEntriesRegisterHostPort settingPort,
      ShareStackNavEntriesRegisterHostPort sharePort, TheaterStackNavEntriesRegisterHostPort theaterPort,
      TheaterMainTabShellNavEntriesRegisterHostPort theaterMainTabShellPort,
      TicketsStackNavEntriesRegisterHostPort ticketsStackPort,
      UserTabStackNavEntriesRegisterHostPort userTabPort,
      WifiUploadStackNavEntriesRegisterHostPort wifiUploadPort) {
    // Passes the 42 ports positionally in the same sequence as the parameters, with no null checks
    // of its own.
    return new AppNavEntriesRegisterPorts(accountStackRootPort, accountOverlayPort, addMediaToMovieListPort, addToMusicListPort, articlePort, audioDetailRootPort, bookPort, castMiniControllerPort, channelTabPort, commentPort, febTransferPort, fileActionPort, filePreviewPort, filesTabPort, homeStackRootPort, homeSubpagesPort, homeTabPort, loginStackPort, mainTabBottomBarPort, mainTabPlaybackPort, mainTabPlaylistPort, mainTabTheaterAddUiPort, mediaDetailPort, messageShellPort, musicPort, musicFileMorePort, musicMainTabShellPort, musicPlayChromePort, offlineMainTabShellPort, paymentStackPort, photoPort, photoMainTabShellPort, recentPort, reviewPort, searchPort, settingPort, sharePort, theaterPort, theaterMainTabShellPort, ticketsStackPort, userTabPort, wifiUploadPort);
  }
}
