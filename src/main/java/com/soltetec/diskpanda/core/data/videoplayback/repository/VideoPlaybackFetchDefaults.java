/*
 * Fills in Kotlin default arguments for VideoPlaybackRepository.fetchVideoImdbInfoByFile, then
 * calls it on the given receiver, passing the Continuation through so the suspend call runs
 * normally.
 */
package com.soltetec.diskpanda.core.data.videoplayback.repository;

import kotlin.coroutines.Continuation;

public abstract class VideoPlaybackFetchDefaults {
   // Bit 2 of the mask means imdbId was left out and defaults to null.
   public static Object fetchVideoImdbInfoByFileWithDefaults(VideoPlaybackRepository $receiver, String fileId, String fileName, String imdbId, Continuation $completion, int $mask, Object $handler) {
      // A non-null handler marks a super call, which this bridge refuses by throwing.
      if ($handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchVideoImdbInfoByFile");
      }

      if (($mask & 4) != 0) {
         imdbId = null;
      }

      return $receiver.fetchVideoImdbInfoByFile(fileId, fileName, imdbId, $completion);
   }
}
