/*
 * Supplies the class name that lazily keys the binds module's map entry for ActorListViewModel.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actorlist;

public final class ActorListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ActorListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.media.impl.pages.actorlist.ActorListViewModel";
}
