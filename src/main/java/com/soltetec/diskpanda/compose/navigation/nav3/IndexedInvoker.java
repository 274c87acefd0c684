/*
 * Wraps an integer id in a Kotlin Function1 so one class can serve as many different
 * single-argument functions. The id is fixed at construction and picks the target on each invoke.
 * Ids 0 to 7 go to MainTabNav3HostKt transition and offset helpers. Ids 8 to 13 go to
 * DefaultOfflineMusicRepository query functions taking a UserSessionGraph. Ids 14 and up go to DAO
 * implementation functions taking a SQLiteConnection.
 */
package com.soltetec.diskpanda.compose.navigation.nav3;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.soltetec.diskpanda.core.data.music.repository.offline.DefaultOfflineMusicRepository;
import com.soltetec.diskpanda.core.database.dao.DownloadFileDao_FebBoxDeviceDatabase_Impl;
import com.soltetec.diskpanda.core.database.dao.DownloadFileDao_FebBoxUserDatabase_Impl;
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao_FebBoxDeviceDatabase_Impl;
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao_FebBoxUserDatabase_Impl;
import com.soltetec.diskpanda.core.database.dao.MusicFileDao_Impl;
import com.soltetec.diskpanda.core.database.session.UserSessionGraph;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

/**
 * Single-argument function that dispatches to one of several static functions chosen by its id.
 */
public final class IndexedInvoker implements Function1 {
  /**
   * Read on every invoke and never changed. Ids 0 to 28 have their own case, and any other value,
   * including negative ones, falls to the default case.
   */
  public final int $id$;

  /**
   * No range check, so an out-of-range id is accepted here and silently reaches the default case
   * later.
   */
  public IndexedInvoker(int id) {
    this.$id$ = id;
  }

  /**
   * The argument's required type depends on the id. The result is returned as Object, so callers
   * must know which id they built to cast it back.
   */
  @Override
  public final Object invoke(Object p0) {
    switch ($id$) {
      case 0:
      // Ids 0 to 7 expect an Integer or AnimatedContentTransitionScope. Passing any other type throws ClassCastException, and
      // for the Integer cases a null argument throws NullPointerException.
      return MainTabNav3HostKt.popTransitionNegatedOffset((Integer) p0);

      case 1:
      return MainTabNav3HostKt.mainTabNavTransition((AnimatedContentTransitionScope) p0);

      case 2:
      return MainTabNav3HostKt.popTransitionSpec((AnimatedContentTransitionScope) p0);

      case 3:
      return MainTabNav3HostKt.popTransitionOffset((Integer) p0);

      case 4:
      return MainTabNav3HostKt.pushTransitionOffset((Integer) p0);

      case 5:
      return MainTabNav3HostKt.pushTransitionNegatedOffset((Integer) p0);

      case 6:
      return MainTabNav3HostKt.bottomAnimationOffset((Integer) p0);

      case 7:
      return MainTabNav3HostKt.bottomAnimationValue((Integer) p0);

      // Ids 8 to 13 cast the argument to UserSessionGraph. Any other type throws
      // ClassCastException, while null passes the cast.
      case 8:
      return DefaultOfflineMusicRepository.favoriteMusicFilesQuery((UserSessionGraph) p0);

      case 9:
      return DefaultOfflineMusicRepository.favoriteMusicFileCountQuery((UserSessionGraph) p0);

      case 10:
      return DefaultOfflineMusicRepository.offlineMusicCountQuery((UserSessionGraph) p0);

      case 11:
      return DefaultOfflineMusicRepository.offlineMusicArtistsCountQuery((UserSessionGraph) p0);

      case 12:
      return DefaultOfflineMusicRepository.offlineMusicListCountQuery((UserSessionGraph) p0);

      case 13:
      return DefaultOfflineMusicRepository.offlineMusicAlbumsCountQuery((UserSessionGraph) p0);

      // From id 14 on, every case casts the argument to SQLiteConnection and calls a static DAO
      // function. Ids 14 and 16 to 17 use device database classes, while ids 15 and 18 to 19 use
      // user database classes.
      case 14:
      return DownloadFileDao_FebBoxDeviceDatabase_Impl.queryDownloadGroups((SQLiteConnection) p0);

      case 15:
      return DownloadFileDao_FebBoxUserDatabase_Impl.execGetDownloadGroupByImdbId((SQLiteConnection) p0);

      case 16:
      return MediaInfoDao_FebBoxDeviceDatabase_Impl.queryAll((SQLiteConnection) p0);

      case 17:
      return MediaInfoDao_FebBoxDeviceDatabase_Impl.queryAllFlow((SQLiteConnection) p0);

      case 18:
      return MediaInfoDao_FebBoxUserDatabase_Impl.queryAllFlowRows((SQLiteConnection) p0);

      case 19:
      return MediaInfoDao_FebBoxUserDatabase_Impl.queryAllRows((SQLiteConnection) p0);

      case 20:
      return MusicFileDao_Impl.runGetAllCount((SQLiteConnection) p0);

      case 21:
      return MusicFileDao_Impl.runGetCharAlbumAzFlow((SQLiteConnection) p0);

      case 22:
      return MusicFileDao_Impl.runGetAllFids((SQLiteConnection) p0);

      case 23:
      return MusicFileDao_Impl.runGetAll((SQLiteConnection) p0);

      case 24:
      return MusicFileDao_Impl.runGetAllFidsOrderByAlbum((SQLiteConnection) p0);

      case 25:
      return MusicFileDao_Impl.runGetEmptyCharArtistAzCountFlow((SQLiteConnection) p0);

      case 26:
      return MusicFileDao_Impl.runGetAllFidsOrderByArtist((SQLiteConnection) p0);

      case 27:
      return MusicFileDao_Impl.runGetCharTitleAzFlow((SQLiteConnection) p0);

      case 28:
      return MusicFileDao_Impl.runGetAllAlbumFirstChar((SQLiteConnection) p0);

      // Id 29 and every unlisted id end up here. For example, IndexedInvoker(42) calls
      // runGetEmptyCharTitleAzCountFlow and throws no error for the unknown id.
      default:
      return MusicFileDao_Impl.runGetEmptyCharTitleAzCountFlow((SQLiteConnection) p0);
    }
  }
}
