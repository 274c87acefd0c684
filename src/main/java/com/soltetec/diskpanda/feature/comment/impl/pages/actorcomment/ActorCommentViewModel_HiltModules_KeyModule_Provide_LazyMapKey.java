package com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment;

/**
 * Holds the view model's class name as the lazy map key of its key binding.
 */
public final class ActorCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Typed field that keeps the view model class reachable alongside the key string.
   */
  static ActorCommentViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly for the key binding lookup.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentViewModel";
}
