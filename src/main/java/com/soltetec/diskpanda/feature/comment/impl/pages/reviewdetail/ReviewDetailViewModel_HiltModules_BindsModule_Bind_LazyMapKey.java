/*
 * Holds the class-name string that the BindsModule entry's LazyClassKey resolves to; it must equal
 * ReviewDetailViewModel's fully qualified name.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail;

public final class ReviewDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ReviewDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailViewModel";
}
