/*
 * Supplies the class-name string used as the lazy key for the reply view model's key-set entry,
 * with an unused field typed as that class.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.replydetail;

public final class ReplyDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailViewModel";

  @SuppressWarnings("unused")
  static ReplyDetailViewModel keepFieldType;
}
