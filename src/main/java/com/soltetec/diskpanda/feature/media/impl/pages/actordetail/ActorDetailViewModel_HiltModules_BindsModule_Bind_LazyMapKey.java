/*
 * Supplies the class name that lazily keys the binds module's map entry for ActorDetailViewModel.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actordetail;

public final class ActorDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ActorDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailViewModel";
}
