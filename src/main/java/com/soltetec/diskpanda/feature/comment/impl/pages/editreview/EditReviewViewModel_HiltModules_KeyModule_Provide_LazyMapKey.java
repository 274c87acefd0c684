/*
 * Holds the string map key that stands for EditReviewViewModel in the key-set flag binding.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.editreview;

public final class EditReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditReviewViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.editreview.EditReviewViewModel";
}
