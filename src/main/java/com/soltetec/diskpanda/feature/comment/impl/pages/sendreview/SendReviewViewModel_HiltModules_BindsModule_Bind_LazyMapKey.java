/*
 * Supplies the class name used as the lazy map key for the BindsModule entry, next to a field
 * typed as the view model.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.sendreview;

public final class SendReviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static SendReviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.SendReviewViewModel";
}
