/*
 * Wraps one of ten paged query calls as a Kotlin one-argument function, so it can be passed
 * wherever a Function1 is expected. The constructor fixes two integers and a selector. invoke()
 * uses the selector to pick a target, casts its single argument to the type that target needs, and
 * forwards the two integers unchanged as the target's first two arguments.
 */
package com.soltetec.diskpanda.core.data.music.repository.offline;

import com.soltetec.diskpanda.core.database.dao.MusicFileDao_Impl;
import com.soltetec.diskpanda.core.database.dao.music.MusicAlbumDao_Impl;
import com.soltetec.diskpanda.core.database.dao.music.MusicFileSortByFolderDao_Impl;
import com.soltetec.diskpanda.core.database.session.UserSessionGraph;

import kotlin.jvm.functions.Function1;

public final class OfflineSessionQuery implements Function1 {
   // Selects which query invoke() runs.
   public final int $primary;
   /**
    * Passed as the first argument to every target query.
    */
   public final int $arity;
   /**
    * Passed as the second argument to every target query.
    */
   public final int $second;

   /**
    * Parameter order differs from field order, with the selector last; for example, new
    * OfflineSessionQuery(20, 40, 5).invoke(connection) calls MusicFileDao_Impl.runGetAllByPage(20,
    * 40, connection).
    */
   public OfflineSessionQuery(int arity, int second, int primary) {
      $primary = primary;
      $arity = arity;
      $second = second;
   }

   @Override
   public final Object invoke(Object o) {
      // Selectors 0 to 3 expect a UserSessionGraph and call DefaultOfflineMusicRepository queries;
      // 4 to 8 expect an androidx SQLiteConnection and call DAO paging methods; an argument of the
      // wrong type throws ClassCastException.
      switch(this.$primary) {
         case 0:
            {
               int second = this.$second;
               UserSessionGraph graph = (UserSessionGraph) o;
               return DefaultOfflineMusicRepository.offlineMusicFilesQuery($arity, second, graph);
            }
         case 1:
            {
               int second = this.$second;
               UserSessionGraph graph = (UserSessionGraph) o;
               return DefaultOfflineMusicRepository.offlineMusicAlbumsQuery($arity, second, graph);
            }
         case 2:
            {
               int second = this.$second;
               UserSessionGraph graph = (UserSessionGraph) o;
               return DefaultOfflineMusicRepository.offlineMusicListQuery($arity, second, graph);
            }
         case 3:
            {
               int second = this.$second;
               UserSessionGraph graph = (UserSessionGraph) o;
               return DefaultOfflineMusicRepository.offlineMusicArtistsQuery($arity, second, graph);
            }
         case 4:
            {
               int second = this.$second;
               androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
               return MusicFileDao_Impl.runGetAllOrderByAlbumByPage($arity, second, connection);
            }
         case 5:
            {
               int second = this.$second;
               androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
               return MusicFileDao_Impl.runGetAllByPage($arity, second, connection);
            }
         case 6:
            {
               int second = this.$second;
               androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
               return MusicFileDao_Impl.runGetAllOrderByTitleByPage($arity, second, connection);
            }
         case 7:
            {
               int second = this.$second;
               androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
               return MusicFileDao_Impl.runGetAllOrderByArtistByPage($arity, second, connection);
            }
         case 8:
            {
               int second = this.$second;
               androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
               return MusicAlbumDao_Impl.queryAlbumsPaged($arity, second, connection);
            }
         // Every selector outside 0 to 8, negative values included, lands here and runs the
         // folder-sorted page query, so an out-of-range selector is never rejected.
         default:
            {
               int second = this.$second;
               androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
               return MusicFileSortByFolderDao_Impl.queryPage($arity, second, connection);
            }
      }
   }
}
