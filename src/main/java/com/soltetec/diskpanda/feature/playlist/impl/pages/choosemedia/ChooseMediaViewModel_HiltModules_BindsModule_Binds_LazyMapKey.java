/*
 * Holds the view-model class name used as BindsModule.binds' lazy map key, plus a field that keeps
 * the class referenced.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia;

@SuppressWarnings("KotlinInternal")
public final class ChooseMediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChooseMediaViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaViewModel";
}
