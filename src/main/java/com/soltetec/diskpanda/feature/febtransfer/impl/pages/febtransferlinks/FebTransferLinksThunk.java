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
      // Variant 0 clears loading; any other value, not only 1, toggles edit mode.
      switch (this.variant) {
         case 0:
            FebTransferLinksScreenKt.resetLoading(this.model);
            return kotlin.Unit.INSTANCE;
         default:
            FebTransferLinksScreenKt.toggleEdit(this.model);
            return kotlin.Unit.INSTANCE;
      }
   }
}
