/*
 * Holds the view model's fully qualified name, which serves as the lazy map key for the
 * BindsModule entry.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist;

@SuppressWarnings("deprecation")
public final class ReviewListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ReviewListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListViewModel";
}
