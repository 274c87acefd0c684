package com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment;

/**
 * Holds the view model's class name as the lazy map key of its binding.
 */
public final class ActorCommentViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Keeps a typed reference to the view model class so the key class name below stays resolvable.
   */
  static ActorCommentViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, or the lazy map lookup for its binding
   * misses.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentViewModel";
}
