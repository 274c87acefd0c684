/*
 * Holds the fully qualified view model class name used as the lazy key for the factory binding,
 * plus an unused static field typed as that view model.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail;

public final class MediaCommentDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailViewModel";

  @SuppressWarnings("unused")
  static MediaCommentDetailViewModel keepFieldType;
}
