/*
 * Serves calls to PhotoFileListPort.getFileListPager that rely on default arguments. Mask bits 4,
 * 8, 16 and 32 replace the third string, the fourth string, the flag and the page size with
 * defaults before the call is forwarded. The first two strings are always passed as given, and
 * bits 1 and 2 have no effect.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge;

import kotlinx.coroutines.flow.Flow;

public abstract class PhotoFileListPortBridge {
   // Default-argument bridge: set bits in defaultMask select the arguments that take their defaults.
   public static Flow getFileListPager(PhotoFileListPort port, String firstParam, String secondParam, String thirdParam, String fourthParam, boolean flag, int pageSize, int defaultMask, Object superCallMarker) {
      if (superCallMarker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFileListPager");
      }

      String third;
      if ((defaultMask & 4) != 0) {
         third = "";
      } else {
         third = thirdParam;
      }

      String fourth;
      if ((defaultMask & 8) != 0) {
         fourth = "";
      } else {
         fourth = fourthParam;
      }

      boolean flagValue;
      if ((defaultMask & 16) != 0) {
         flagValue = false;
      } else {
         flagValue = flag;
      }

      // For example, a mask of 48 (16 + 32) keeps both strings as passed but forces the flag to
      // false and the page size to 20.
      int size;
      if ((defaultMask & 32) != 0) {
         size = 20;
      } else {
         size = pageSize;
      }

      return port.getFileListPager(firstParam, secondParam, third, fourth, flagValue, size);
   }
}
