/*
 * Supplies the class name used as the lazy map key for the KeyModule entry, next to a field typed
 * as the view model.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.singlereview;

public final class SingleReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SingleReviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.SingleReviewViewModel";
}
