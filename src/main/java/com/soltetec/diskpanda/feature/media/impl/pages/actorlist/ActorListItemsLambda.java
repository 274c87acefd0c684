/*
 * Turns a paging argument into the value that one of several list screens needs, by passing the
 * stored LazyPagingItems and the argument to that screen's helper. The kind given at construction
 * fixes the target for the object's whole life, and invoke reads it on every call. Most kinds
 * expect an Integer index, but kind 8 expects a String.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actorlist;

import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumlist.AlbumListScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseAlbumCoverScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.myalbums.MyAlbumsScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect.PhotosFileSelectScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist.TicketsListScreenKt;

import kotlin.jvm.functions.Function1;

/** Paging-item callback shared by several list screens; {@code kind} selects the screen. */
public final class ActorListItemsLambda implements Function1 {
   public final int kind;
   /**
    * Every branch uses this, but the lambda only forwards it and never reads it itself.
    */
   public final LazyPagingItems pagingItems;

   public ActorListItemsLambda(LazyPagingItems pagingItems, int kind) {
      this.kind = kind;
      this.pagingItems = pagingItems;
   }

   @Override
   public final Object invoke(Object arg) {
      // Kinds 0 to 7 and 9 map to one screen each. Any value above 8 or below 0 falls to the
      // default branch, the tickets list.
      switch (kind) {
         case 0: {
            // Each integer branch unboxes the argument, so a null or non-Integer arg throws before
            // the helper runs.
            int intValue = (Integer) arg;
            return ActorListScreenKt.pagingItemAt(pagingItems, intValue);
         }
         case 1: {
            int intValue = (Integer) arg;
            return MusicRecentListScreenKt.pagingItemAt(pagingItems, intValue);
         }
         case 2: {
            int intValue = (Integer) arg;
            return AlbumDetailScreenKt.pagingItemAt(pagingItems, intValue);
         }
         case 3: {
            int intValue = (Integer) arg;
            return AlbumListScreenKt.pagingItemAt(pagingItems, intValue);
         }
         case 4: {
            int intValue = (Integer) arg;
            return ChooseAlbumCoverScreenKt.pagingItemAt(pagingItems, intValue);
         }
         case 5: {
            int intValue = (Integer) arg;
            return MyAlbumsScreenKt.pagingItemAt(pagingItems, intValue);
         }
         case 6: {
            int intValue = (Integer) arg;
            return PhotosFileSelectScreenKt.pagingItemAt(pagingItems, intValue);
         }
         case 7: {
            int intValue = (Integer) arg;
            return AddPhotoToAlbumScreenKt.pagingItemAt(pagingItems, intValue);
         }
         case 8:
            // Kind 8 casts the argument to String and calls a different helper, so passing an
            // index here fails with a ClassCastException.
            return TheaterFavoriteScreenKt.pagingItemsCallback(pagingItems, (String) arg);
         default: {
            int intValue = (Integer) arg;
            return TicketsListScreenKt.pagingItemAt(pagingItems, intValue);
         }
      }
   }
}
