package com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail;

/**
 * Holds the view model's class name as the lazy map key of its binding.
 */
public final class ActorCommentDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Keeps the view model type referenced next to its key name.
   */
  static ActorCommentDetailViewModel keepFieldType;

  /**
   * Has to stay identical to the detail view model's fully qualified class name for the lookup.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.ActorCommentDetailViewModel";
}
