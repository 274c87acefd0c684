/*
 * Supplies the class name that lazily keys the key module's map entry for ActorDetailViewModel.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actordetail;

public final class ActorDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ActorDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailViewModel";
}
