package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks;

// One class backs two view-model lambdas; variant selects which body runs.
public final class FebTransferLinksThunk implements kotlin.jvm.functions.Function0 {
   public final int variant;
   public final FebTransferLinksViewModel model;

   public FebTransferLinksThunk(FebTransferLinksViewModel model, int variant) {
      this.variant = variant;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      // Variant 0 refreshes; any other value, not only 1, loads more.
      switch (this.variant) {
         case 0:
            return FebTransferLinksScreenKt.refreshLinks(this.model);
         default:
            return FebTransferLinksScreenKt.loadMoreLinks(this.model);
      }
   }
}
