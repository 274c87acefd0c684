package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks;

import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.photo.impl.pages.PhotoPagingGridKt;

// One class backs several paging lambdas; variant selects which body runs.
public final class FebTransferLinksContentThunk implements kotlin.jvm.functions.Function0 {
   public final int variant;
   public final kotlin.jvm.functions.Function0 callback;
   public final LazyPagingItems pagingItems;

   /**
    * This constructor fixes variant 2, which runs the photo paging refresh, not a links-screen body.
    */
   public FebTransferLinksContentThunk(LazyPagingItems pagingItems, kotlin.jvm.functions.Function0 callback) {
      this.variant = 2;
      this.callback = callback;
      this.pagingItems = pagingItems;
   }

   public FebTransferLinksContentThunk(LazyPagingItems pagingItems, kotlin.jvm.functions.Function0 callback, int variant) {
      this.variant = variant;
      this.pagingItems = pagingItems;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Any variant other than 0 or 1 falls through to the photo paging refresh.
      switch (this.variant) {
         case 0:
            FebTransferLinksScreenKt.refreshAfterLinkDeleted(this.pagingItems, this.callback);
            return kotlin.Unit.INSTANCE;
         case 1:
            FebTransferLinksScreenKt.refreshAfterAllLinksDeleted(this.pagingItems, this.callback);
            return kotlin.Unit.INSTANCE;
         default:
            kotlin.jvm.functions.Function0 action = this.callback;
            PhotoPagingGridKt.refreshPhotoPaging(this.pagingItems, action);
            return kotlin.Unit.INSTANCE;
      }
   }
}
