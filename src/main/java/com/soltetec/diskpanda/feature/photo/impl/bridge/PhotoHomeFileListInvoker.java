/*
 * Wraps a time type, a port and a mode into a no-argument Kotlin function. Its invoke builds a
 * paging source through one of two static builders on PhotoHomeFileListPortImpl.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.core.model.PhotoTimeType;

import kotlin.jvm.functions.Function0;

public final class PhotoHomeFileListInvoker implements Function0 {
  public final PhotoHomeFileListPortImpl portImpl;

  public final PhotoTimeType timeType;

  /**
   * 0 picks the plain builder and every other value picks the cached one.
   */
  public final int mode;

  /**
   * All three fields are final, so the time type, port and mode chosen here stay fixed for each
   * later invoke.
   */
  public PhotoHomeFileListInvoker(PhotoTimeType timeType, PhotoHomeFileListPortImpl portImpl, int mode) {
    this.mode = mode;
    this.timeType = timeType;
    this.portImpl = portImpl;
  }

  @Override
  public final Object invoke() {
    // mode selects which of the port's builders runs for the time type
    switch (mode) {
      case 0:
        return PhotoHomeFileListPortImpl.createPagingSource(timeType, portImpl);
      // Any mode other than 0, such as 1 or -1, reaches this branch and gets the cached source.
      default:
        return PhotoHomeFileListPortImpl.createCachedPagingSource(timeType, portImpl);
    }
  }
}
