/*
 * Keeps the view model's qualified class name as the key string for the factory map binding.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

public final class MediaCommentViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentViewModel";

  static MediaCommentViewModel keepFieldType;
}
