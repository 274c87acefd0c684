package com.soltetec.diskpanda.core.network.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Only branches 0 and 1 are named; any other value, including negatives, applies
 * transformTypedModel.
 */
public final class RxTransformFactory implements ObservableTransformer {
   @Override
   public final ObservableSource apply(Observable upstream) {
      // The branch index selects which typed transform is applied to the upstream.
      switch (this.branch) {
         case 0:
            // Branch 0 applies transformTyped to the upstream.
            return RxUtils.transformTyped(this.type, upstream);
         case 1:
            return RxUtils.transformTypedList(this.type, upstream);
         default:
            return RxUtils.transformTypedModel(this.type, upstream);
      }
   }

   public final int branch;
   public final Class type;

   public RxTransformFactory(int branch, Class type) {
      this.branch = branch;
      this.type = type;
   }
}
