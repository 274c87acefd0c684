package com.soltetec.diskpanda.feature.file.impl.bridge.cache;

import androidx.datastore.core.y_2;

import kotlinx.coroutines.flow.Flow;

public abstract class FileListCacheFlowKt {
   // Captures the current session of the local cache and wraps it in a flow.
   public static Flow observeSessionFlow(FileListCacheLocal local) {
      // captureSession runs once, when this method is called, not each time the result is
      // collected.
      FileListCacheSession session = local.captureSession();
      return new y_2(session, 3);
   }

   /**
    * Delegates to observeSessionFlow.
    */
   public static Flow sessionFlow(FileListCacheLocal local) {
      return observeSessionFlow(local);
   }
}
