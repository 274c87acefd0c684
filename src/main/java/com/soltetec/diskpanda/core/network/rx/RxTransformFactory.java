package com.soltetec.diskpanda.core.network.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import com.soltetec.diskpanda.utils.tool.RxUtils;

/**
 * Only branches 0 and 1 are named; any other value, including negatives, applies
 * rx2ResponseBody.
 */
public final class RxTransformFactory implements ObservableTransformer {
   @Override
   public final ObservableSource apply(Observable upstream) {
      // The branch index selects which typed transform is applied to the upstream.
      switch (this.branch) {
         case 0:
            // Branch 0 applies rxTranslate2Bean to the upstream.
            return RxUtils.rxTranslate2Bean(this.type).apply(upstream);
         case 1:
            return RxUtils.rxTranslate2List(this.type).apply(upstream);
         default:
            return RxUtils.rx2ResponseBody(this.type).apply(upstream);
      }
   }

   public final int branch;
   public final Class type;

   public RxTransformFactory(int branch, Class type) {
      this.branch = branch;
      this.type = type;
   }
}
