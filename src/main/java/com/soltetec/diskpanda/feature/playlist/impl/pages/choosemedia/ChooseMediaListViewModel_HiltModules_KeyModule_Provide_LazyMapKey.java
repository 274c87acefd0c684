/*
 * Holds the view-model class name used as KeyModule.provide's lazy map key, plus a field that
 * keeps the class referenced.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia;

@SuppressWarnings("KotlinInternal")
public final class ChooseMediaListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChooseMediaListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaListViewModel";
}
