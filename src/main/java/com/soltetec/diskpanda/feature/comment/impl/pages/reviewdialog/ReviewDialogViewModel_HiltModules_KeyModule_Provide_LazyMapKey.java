/*
 * Holds the view model's fully qualified name, which serves as the lazy map key for the KeyModule
 * entry that marks the class.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog;

@SuppressWarnings("deprecation")
public final class ReviewDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReviewDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogViewModel";
}
