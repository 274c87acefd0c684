/*
 * Holds the same class-name key as the BindsModule holder, used here for the KeyModule entry. Both
 * strings must stay equal to ReviewDetailViewModel's fully qualified name.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail;

public final class ReviewDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReviewDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailViewModel";
}
