/*
 * Keeps the view model's qualified class name as the key string for the key-set binding, matching
 * the key of the factory map.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

public final class MediaCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentViewModel";

  static MediaCommentViewModel keepFieldType;
}
