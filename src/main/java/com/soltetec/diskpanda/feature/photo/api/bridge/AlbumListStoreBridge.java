/*
 * Serves calls to AlbumListStore.getAlbumListPagingDataStream that rely on a default argument. Bit
 * 1 of the mask puts a fixed sort type in place of the one passed, and the call then goes straight
 * to the store.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge;

import kotlinx.coroutines.flow.Flow;

public abstract class AlbumListStoreBridge {
   static {
      // Reading the Companion field makes AlbumListStore's class initialize as soon as this class
      // is loaded.
      AlbumListStore.Companion companion = AlbumListStore.Companion;
   }

   // Default-argument bridge: set bits in defaultMask select the arguments that take their defaults.
   public static Flow getAlbumListPagingDataStream(AlbumListStore store, String sortType, int defaultMask, Object superCallMarker) {
      if (superCallMarker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAlbumListPagingDataStream");
      }

      // With a mask of 1 the sortType passed in is ignored. With a mask of 0 it is passed through
      // unchanged, even when it is null.
      if ((defaultMask & 1) != 0) {
         sortType = "add_time_desc";
      }

      return store.getAlbumListPagingDataStream(sortType);
   }
}
