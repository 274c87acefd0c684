package com.soltetec.diskpanda.compose.navigation.nav3

import com.soltetec.diskpanda.feature.account.api.bridge.AccountOverlayStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.book.api.bridge.BookNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.MainTabFebTransferStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FilesTabStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.RecentStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeStackRootNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeSubpagesStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabBottomBarHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.MessageShellNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.AddToMusicListStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailRootStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicMainTabShellNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMainTabShellNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoMainTabShellNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.MainTabPlaybackStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.MainTabPlaylistStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MainTabTheaterAddUiStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMainTabShellNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketsStackNavEntriesRegisterHostPort
import javax.inject.Inject

/**
 * 集中注册期依赖：聚合各模組的導航入口註冊 Host Port，經由 [LocalAppNavEntriesRegisterPorts] 提供。
 */
class AppNavEntriesRegisterPorts @Inject constructor(
  val accountStackRoot: AccountStackRootNavEntriesRegisterHostPort,
  val accountOverlay: AccountOverlayStackNavEntriesRegisterHostPort,
  val addMediaToMovieList: AddMediaToMovieListStackNavEntriesRegisterHostPort,
  val addToMusicList: AddToMusicListStackNavEntriesRegisterHostPort,
  val article: ArticleStackNavEntriesRegisterHostPort,
  val audioDetailRoot: AudioDetailRootStackNavEntriesRegisterHostPort,
  val book: BookNavEntriesRegisterHostPort,
  val castMiniController: CastMiniControllerHostPort,
  val channelTab: ChannelTabStackNavEntriesRegisterHostPort,
  val comment: CommentStackNavEntriesRegisterHostPort,
  val febTransfer: MainTabFebTransferStackNavEntriesHostPort,
  val fileAction: MainTabFileActionStackNavEntriesRegisterHostPort,
  val filePreview: FilePreviewStackNavEntriesRegisterHostPort,
  val filesTab: FilesTabStackNavEntriesRegisterHostPort,
  val homeStackRoot: HomeStackRootNavEntriesRegisterHostPort,
  val homeSubpages: HomeSubpagesStackNavEntriesRegisterHostPort,
  val homeTab: HomeTabStackNavEntriesRegisterHostPort,
  val loginStack: LoginStackNavEntriesRegisterHostPort,
  val mainTabBottomBar: MainTabBottomBarHostPort,
  val mainTabPlayback: MainTabPlaybackStackNavEntriesRegisterHostPort,
  val mainTabPlaylist: MainTabPlaylistStackNavEntriesRegisterHostPort,
  val mainTabTheaterAddUi: MainTabTheaterAddUiStackNavEntriesRegisterHostPort,
  val mediaDetail: MediaDetailStackNavEntriesRegisterHostPort,
  val messageShell: MessageShellNavEntriesRegisterHostPort,
  val music: MusicStackNavEntriesRegisterHostPort,
  val musicFileMore: MusicFileMoreStackNavEntriesRegisterHostPort,
  val musicMainTabShell: MusicMainTabShellNavEntriesRegisterHostPort,
  val musicPlayChrome: MusicPlayChromeHostPort,
  val offlineMainTabShell: OfflineMainTabShellNavEntriesRegisterHostPort,
  val paymentStack: PaymentStackNavEntriesRegisterHostPort,
  val photo: PhotoStackNavEntriesRegisterHostPort,
  val photoMainTabShell: PhotoMainTabShellNavEntriesRegisterHostPort,
  val recent: RecentStackNavEntriesRegisterHostPort,
  val review: ReviewStackNavEntriesRegisterHostPort,
  val search: SearchStackNavEntriesRegisterHostPort,
  val setting: SettingStackNavEntriesRegisterHostPort,
  val share: ShareStackNavEntriesRegisterHostPort,
  val theater: TheaterStackNavEntriesRegisterHostPort,
  val theaterMainTabShell: TheaterMainTabShellNavEntriesRegisterHostPort,
  val ticketsStack: TicketsStackNavEntriesRegisterHostPort,
  val userTab: UserTabStackNavEntriesRegisterHostPort,
  val wifiUpload: WifiUploadStackNavEntriesRegisterHostPort,
)
