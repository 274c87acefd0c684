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
import hq.e_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AppNavEntriesRegisterPorts_Factory implements e_2 {
  // Each field holds a provider, not a port; nothing is resolved until get() runs, so building
  // this factory never creates any feature's port, and each get() call asks every provider again.
  private final e_2 accountStackRootProvider;

  private final e_2 accountOverlayProvider;

  private final e_2 addMediaToMovieListProvider;

  private final e_2 addToMusicListProvider;

  private final e_2 articleProvider;

  private final e_2 audioDetailRootProvider;

  private final e_2 bookProvider;

  private final e_2 castMiniControllerProvider;

  private final e_2 channelTabProvider;

  private final e_2 commentProvider;

  private final e_2 febTransferProvider;

  private final e_2 fileActionProvider;

  private final e_2 filePreviewProvider;

  private final e_2 filesTabProvider;

  private final e_2 homeStackRootProvider;

  private final e_2 homeSubpagesProvider;

  private final e_2 homeTabProvider;

  private final e_2 loginStackProvider;

  private final e_2 mainTabBottomBarProvider;

  private final e_2 mainTabPlaybackProvider;

  private final e_2 mainTabPlaylistProvider;

  private final e_2 mainTabTheaterAddUiProvider;

  private final e_2 mediaDetailProvider;

  private final e_2 messageShellProvider;

  private final e_2 musicProvider;

  private final e_2 musicFileMoreProvider;

  private final e_2 musicMainTabShellProvider;

  private final e_2 musicPlayChromeProvider;

  private final e_2 offlineMainTabShellProvider;

  private final e_2 paymentStackProvider;

  private final e_2 photoProvider;

  private final e_2 photoMainTabShellProvider;

  private final e_2 recentProvider;

  private final e_2 reviewProvider;

  private final e_2 searchProvider;

  private final e_2 settingProvider;

  private final e_2 shareProvider;

  private final e_2 theaterProvider;

  private final e_2 theaterMainTabShellProvider;

  private final e_2 ticketsStackProvider;

  private final e_2 userTabProvider;

  private final e_2 wifiUploadProvider;

  // The constructor is private so instances come only through create(). The parameter order here,
  // in create() and in newInstance() must stay the same, because every argument is the same type
  // e_2 and the compiler cannot catch two swapped providers.
  private AppNavEntriesRegisterPorts_Factory(
      e_2 accountStackRootProvider,
      e_2 accountOverlayProvider,
      e_2 addMediaToMovieListProvider,
      e_2 addToMusicListProvider,
      e_2 articleProvider,
      e_2 audioDetailRootProvider,
      e_2 bookProvider,
      e_2 castMiniControllerProvider,
      e_2 channelTabProvider,
      e_2 commentProvider,
      e_2 febTransferProvider,
      e_2 fileActionProvider,
      e_2 filePreviewProvider,
      e_2 filesTabProvider,
      e_2 homeStackRootProvider,
      e_2 homeSubpagesProvider,
      e_2 homeTabProvider,
      e_2 loginStackProvider,
      e_2 mainTabBottomBarProvider,
      e_2 mainTabPlaybackProvider,
      e_2 mainTabPlaylistProvider,
      e_2 mainTabTheaterAddUiProvider,
      e_2 mediaDetailProvider,
      e_2 messageShellProvider,
      e_2 musicProvider,
      e_2 musicFileMoreProvider,
      e_2 musicMainTabShellProvider,
      e_2 musicPlayChromeProvider,
      e_2 offlineMainTabShellProvider,
      e_2 paymentStackProvider,
      e_2 photoProvider,
      e_2 photoMainTabShellProvider,
      e_2 recentProvider,
      e_2 reviewProvider,
      e_2 searchProvider,
      e_2 settingProvider,
      e_2 shareProvider,
      e_2 theaterProvider,
      e_2 theaterMainTabShellProvider,
      e_2 ticketsStackProvider,
      e_2 userTabProvider,
      e_2 wifiUploadProvider) {
    // Assignments only, with no null checks. A null provider is accepted here and only fails with
    // a NullPointerException when get() reaches it.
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

  // Resolves all forty-two ports, in parameter order, and passes them to newInstance. Each
  // provider's result is cast to its port interface; a provider that supplies the wrong type
  // throws ClassCastException here, not at construction, and every call produces a new
  // AppNavEntriesRegisterPorts. Whether a given port is shared or made fresh depends on the
  // provider behind it, not on this method.
  @Override
  public AppNavEntriesRegisterPorts get() {
    // The casts must follow the same order as newInstance's parameters. Two neighbouring providers
    // whose ports happen to implement both interfaces could be swapped without any error being
    // thrown.
    return newInstance((AccountStackRootNavEntriesRegisterHostPort) accountStackRootProvider.get(), (AccountOverlayStackNavEntriesRegisterHostPort) accountOverlayProvider.get(), (AddMediaToMovieListStackNavEntriesRegisterHostPort) addMediaToMovieListProvider.get(), (AddToMusicListStackNavEntriesRegisterHostPort) addToMusicListProvider.get(), (ArticleStackNavEntriesRegisterHostPort) articleProvider.get(), (AudioDetailRootStackNavEntriesRegisterHostPort) audioDetailRootProvider.get(), (BookNavEntriesRegisterHostPort) bookProvider.get(), (CastMiniControllerHostPort) castMiniControllerProvider.get(), (ChannelTabStackNavEntriesRegisterHostPort) channelTabProvider.get(), (CommentStackNavEntriesRegisterHostPort) commentProvider.get(), (MainTabFebTransferStackNavEntriesHostPort) febTransferProvider.get(), (MainTabFileActionStackNavEntriesRegisterHostPort) fileActionProvider.get(), (FilePreviewStackNavEntriesRegisterHostPort) filePreviewProvider.get(), (FilesTabStackNavEntriesRegisterHostPort) filesTabProvider.get(), (HomeStackRootNavEntriesRegisterHostPort) homeStackRootProvider.get(), (HomeSubpagesStackNavEntriesRegisterHostPort) homeSubpagesProvider.get(), (HomeTabStackNavEntriesRegisterHostPort) homeTabProvider.get(), (LoginStackNavEntriesRegisterHostPort) loginStackProvider.get(), (MainTabBottomBarHostPort) mainTabBottomBarProvider.get(), (MainTabPlaybackStackNavEntriesRegisterHostPort) mainTabPlaybackProvider.get(), (MainTabPlaylistStackNavEntriesRegisterHostPort) mainTabPlaylistProvider.get(), (MainTabTheaterAddUiStackNavEntriesRegisterHostPort) mainTabTheaterAddUiProvider.get(), (MediaDetailStackNavEntriesRegisterHostPort) mediaDetailProvider.get(), (MessageShellNavEntriesRegisterHostPort) messageShellProvider.get(), (MusicStackNavEntriesRegisterHostPort) musicProvider.get(), (MusicFileMoreStackNavEntriesRegisterHostPort) musicFileMoreProvider.get(), (MusicMainTabShellNavEntriesRegisterHostPort) musicMainTabShellProvider.get(), (MusicPlayChromeHostPort) musicPlayChromeProvider.get(), (OfflineMainTabShellNavEntriesRegisterHostPort) offlineMainTabShellProvider.get(), (PaymentStackNavEntriesRegisterHostPort) paymentStackProvider.get(), (PhotoStackNavEntriesRegisterHostPort) photoProvider.get(), (PhotoMainTabShellNavEntriesRegisterHostPort) photoMainTabShellProvider.get(), (RecentStackNavEntriesRegisterHostPort) recentProvider.get(), (ReviewStackNavEntriesRegisterHostPort) reviewProvider.get(), (SearchStackNavEntriesRegisterHostPort) searchProvider.get(), (SettingStackNavEntriesRegisterHostPort) settingProvider.get(), (ShareStackNavEntriesRegisterHostPort) shareProvider.get(), (TheaterStackNavEntriesRegisterHostPort) theaterProvider.get(), (TheaterMainTabShellNavEntriesRegisterHostPort) theaterMainTabShellProvider.get(), (TicketsStackNavEntriesRegisterHostPort) ticketsStackProvider.get(), (UserTabStackNavEntriesRegisterHostPort) userTabProvider.get(), (WifiUploadStackNavEntriesRegisterHostPort) wifiUploadProvider.get());
  }

  // Static entry point that wraps the given providers without resolving any of them. The arguments
  // are passed on in the same order as the constructor's parameters, so adding a port means adding
  // it to the field list, the constructor, create(), get() and newInstance() at the same position
  // each time.
  public static AppNavEntriesRegisterPorts_Factory create(
      e_2 accountStackRootProvider,
      e_2 accountOverlayProvider,
      e_2 addMediaToMovieListProvider,
      e_2 addToMusicListProvider,
      e_2 articleProvider,
      e_2 audioDetailRootProvider,
      e_2 bookProvider,
      e_2 castMiniControllerProvider,
      e_2 channelTabProvider,
      e_2 commentProvider,
      e_2 febTransferProvider,
      e_2 fileActionProvider,
      e_2 filePreviewProvider,
      e_2 filesTabProvider,
      e_2 homeStackRootProvider,
      e_2 homeSubpagesProvider,
      e_2 homeTabProvider,
      e_2 loginStackProvider,
      e_2 mainTabBottomBarProvider,
      e_2 mainTabPlaybackProvider,
      e_2 mainTabPlaylistProvider,
      e_2 mainTabTheaterAddUiProvider,
      e_2 mediaDetailProvider,
      e_2 messageShellProvider,
      e_2 musicProvider,
      e_2 musicFileMoreProvider,
      e_2 musicMainTabShellProvider,
      e_2 musicPlayChromeProvider,
      e_2 offlineMainTabShellProvider,
      e_2 paymentStackProvider,
      e_2 photoProvider,
      e_2 photoMainTabShellProvider,
      e_2 recentProvider,
      e_2 reviewProvider,
      e_2 searchProvider,
      e_2 settingProvider,
      e_2 shareProvider,
      e_2 theaterProvider,
      e_2 theaterMainTabShellProvider,
      e_2 ticketsStackProvider,
      e_2 userTabProvider,
      e_2 wifiUploadProvider) {
    return new AppNavEntriesRegisterPorts_Factory(accountStackRootProvider, accountOverlayProvider, addMediaToMovieListProvider, addToMusicListProvider, articleProvider, audioDetailRootProvider, bookProvider, castMiniControllerProvider, channelTabProvider, commentProvider, febTransferProvider, fileActionProvider, filePreviewProvider, filesTabProvider, homeStackRootProvider, homeSubpagesProvider, homeTabProvider, loginStackProvider, mainTabBottomBarProvider, mainTabPlaybackProvider, mainTabPlaylistProvider, mainTabTheaterAddUiProvider, mediaDetailProvider, messageShellProvider, musicProvider, musicFileMoreProvider, musicMainTabShellProvider, musicPlayChromeProvider, offlineMainTabShellProvider, paymentStackProvider, photoProvider, photoMainTabShellProvider, recentProvider, reviewProvider, searchProvider, settingProvider, shareProvider, theaterProvider, theaterMainTabShellProvider, ticketsStackProvider, userTabProvider, wifiUploadProvider);
  }

  // Builds AppNavEntriesRegisterPorts directly from ready-made ports, without providers. It can be
  // called on its own when every port is already in hand. Its parameter order mirrors the
  // constructor of AppNavEntriesRegisterPorts, so a reordering there must be repeated here.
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
    // Arguments are passed on unchanged. Anything this factory did not check, such as a null port,
    // is left for the AppNavEntriesRegisterPorts constructor to accept or reject.
    return new AppNavEntriesRegisterPorts(accountStackRootPort, accountOverlayPort, addMediaToMovieListPort, addToMusicListPort, articlePort, audioDetailRootPort, bookPort, castMiniControllerPort, channelTabPort, commentPort, febTransferPort, fileActionPort, filePreviewPort, filesTabPort, homeStackRootPort, homeSubpagesPort, homeTabPort, loginStackPort, mainTabBottomBarPort, mainTabPlaybackPort, mainTabPlaylistPort, mainTabTheaterAddUiPort, mediaDetailPort, messageShellPort, musicPort, musicFileMorePort, musicMainTabShellPort, musicPlayChromePort, offlineMainTabShellPort, paymentStackPort, photoPort, photoMainTabShellPort, recentPort, reviewPort, searchPort, settingPort, sharePort, theaterPort, theaterMainTabShellPort, ticketsStackPort, userTabPort, wifiUploadPort);
  }
}
