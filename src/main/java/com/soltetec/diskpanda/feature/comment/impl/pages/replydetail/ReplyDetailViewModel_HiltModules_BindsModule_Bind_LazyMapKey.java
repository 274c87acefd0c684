/*
 * Supplies the class-name string used as the lazy key for the reply view model's factory binding,
 * with an unused field typed as that class.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.replydetail;

public final class ReplyDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailViewModel";

  @SuppressWarnings("unused")
  static ReplyDetailViewModel keepFieldType;
}
