/*
 * Fills in an omitted fourth argument of TvShowsRepository.getEpisodesAndFiles before forwarding
 * the call.
 */
package com.soltetec.diskpanda.core.data.theater.repository;

import kotlinx.coroutines.flow.Flow;

public abstract class TvShowsRepositoryDefaults {
   /**
    * A non-null marker is rejected with UnsupportedOperationException, and mask bits other than 8
    * change nothing. For example, mask 8 with fourth 0 forwards getEpisodesAndFiles(first, second,
    * third, 1).
    */
   public static Flow getEpisodesAndFiles$default(TvShowsRepository repository, String first, int second, String third, int fourth, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEpisodesAndFiles");
      } else {
         // Mask bit 8 means the fourth argument was omitted; it defaults to 1.
         if ((mask & 8) != 0) {
            fourth = 1;
         }

         return repository.getEpisodesAndFiles(first, second, third, fourth);
      }
   }
}
