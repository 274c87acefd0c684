/*
 * Supplies the class name that lazily keys the key module's map entry for ActorListViewModel.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actorlist;

public final class ActorListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ActorListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.media.impl.pages.actorlist.ActorListViewModel";
}
