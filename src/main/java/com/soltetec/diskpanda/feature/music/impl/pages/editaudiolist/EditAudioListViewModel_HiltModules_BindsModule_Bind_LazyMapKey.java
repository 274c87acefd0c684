/*
 * Holds the class name string used as the lazy map key of BindsModule.bind, plus a field
 * referencing the view-model type.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist;

public final class EditAudioListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static EditAudioListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListViewModel";
}
