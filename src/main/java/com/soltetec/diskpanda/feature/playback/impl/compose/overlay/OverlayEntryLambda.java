/*
 * Routes many zero-argument actions through one Function0 that captures a single callback. The
 * actions span playback, playlist, settings, ticket, download, activity and widget code. invoke
 * switches on kind, passes onClick to the matching static helper and returns that helper's result
 * unchanged. Kinds 0 through 19 have their own targets, and any other value reaches the widget
 * item-click helper. Kinds 0 to 3 select a player engine, and kinds 14 to 18 go through download
 * binder helpers.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import com.soltetec.diskpanda.feature.playback.impl.navigation.PlaybackOverlayNavEntryKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.SettingEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.AddPhotoToAlbumEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;
import com.soltetec.diskpanda.service.DownloadService;
import com.soltetec.diskpanda.view.activity.MainActivity2;
import com.soltetec.diskpanda.widget.AppWidgetKt;

import kotlin.jvm.functions.Function0;

public final class OverlayEntryLambda implements Function0 {
  /**
   * Set once at construction. Every branch takes only onClick, so the type system cannot tie a
   * callback to the kind it belongs with.
   */
  public final int kind;

  /**
   * The only captured value. It is passed as is to the selected helper.
   */
  public final Function0 onClick;

  public OverlayEntryLambda(int kind, Function0 onClick) {
    this.kind = kind;
    this.onClick = onClick;
  }

  /**
   * Each call dispatches again, so one instance can run its helper any number of times; nothing is
   * cached between calls.
   */
  @Override public final Object invoke() {
    switch (kind) {
      case 0: return PlayerSettingOverlayKt.selectAutoEngine(onClick);
      case 1: return PlayerSettingOverlayKt.selectIjkEngine(onClick);
      case 2: return PlayerSettingOverlayKt.selectVlcEngine(onClick);
      case 3: return PlayerSettingOverlayKt.selectExoEngine(onClick);
      case 4: return SubtitleListOverlayKt.invokeSubtitleListAction(onClick);
      case 5: return PlaybackOverlayNavEntryKt.invokeOverlayNavCallback(onClick);
      case 6: return CreateMovieListScreenKt.onCreateSuccess(onClick);
      case 7: return MovieListDetailScreenKt.invokeTopAction(onClick);
      case 8: return SettingEntryProviderKt.invokeCallback(onClick);
      case 9: return SettingScreenKt.invokeCallback(onClick);
      case 10: return AddPhotoToAlbumEntryProviderKt.invokeAction(onClick);
      case 11: return AddMediaToMovieListScreenKt.invokeAddItemCallback(onClick);
      case 12: return AddMediaToMovieListScreenKt.invokeBackClick(onClick);
      case 13: return TicketDetailScreenKt.ticketDetailScreenStep22(onClick);
      case 14: return DownloadService.DownloadBinder.runDeleteStart(onClick);
      case 15: return DownloadService.DownloadBinder.pauseDownloadInvoke(onClick);
      case 16: return DownloadService.DownloadBinder.refreshThenInvoke(onClick);
      case 17: return DownloadService.DownloadBinder.startAllTaskStart(onClick);
      case 18: return DownloadService.DownloadBinder.startAllTaskSuccess(onClick);
      case 19: return MainActivity2.invokeAppNameCallback(onClick);
      default: return AppWidgetKt.invokeItemClick(onClick);
    }
  }
}
