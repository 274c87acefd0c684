package com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail;

/**
 * Holds the view model's class name as the lazy map key of its key binding.
 */
public final class ActorCommentDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Typed field keeping the detail view model class referenced.
   */
  static ActorCommentDetailViewModel keepFieldType;

  /**
   * Must match the detail view model's fully qualified class name for the key binding.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.ActorCommentDetailViewModel";
}
