/*
 * Three static helpers chain into OfflineFirstFileListRepository.loadFileList. loadFileListRelay
 * calls loadFileListForward, which calls loadFileList, which makes the real call on $this. Every
 * argument, the Continuation included, is passed through unchanged, so the suspend call's result
 * or its suspension signal comes back along the same chain.
 */
package com.soltetec.diskpanda.core.data.filelist;

import kotlin.coroutines.Continuation;

public abstract class FileListLoaders {
  public static Object loadFileListForward(final OfflineFirstFileListRepository $this,
      final String userUid, final String parentFid, final String sortBy, final String orderBy,
      final boolean isDesc, final int pageIndex, final int pageSize,
      Continuation $completion) {
    return loadFileList($this, userUid, parentFid, sortBy, orderBy, isDesc, pageIndex, pageSize,
            $completion);
  }

  /**
   * A call entering here with pageIndex 0 and pageSize 20 passes through two more helpers and
   * reaches the repository with those same values.
   */
  public static Object loadFileListRelay(final OfflineFirstFileListRepository $this,
      final String userUid, final String parentFid, final String sortBy, final String orderBy,
      final boolean isDesc, final int pageIndex, final int pageSize,
      Continuation $completion) {
    return loadFileListForward($this, userUid, parentFid, sortBy, orderBy, isDesc, pageIndex,
            pageSize, $completion);
  }

  public static Object loadFileList(final OfflineFirstFileListRepository $this,
      final String userUid, final String parentFid, final String sortBy, final String orderBy,
      final boolean isDesc, final int pageIndex, final int pageSize,
      Continuation $completion) {
    return $this.loadFileList(userUid, parentFid, sortBy, orderBy, isDesc, pageIndex, pageSize,
            $completion);
  }
}
