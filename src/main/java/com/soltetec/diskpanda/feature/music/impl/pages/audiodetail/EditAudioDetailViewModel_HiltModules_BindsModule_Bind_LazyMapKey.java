/*
 * Holds the view model's fully qualified class name for use as a lazy map key, next to a field
 * typed with that class.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

public final class EditAudioDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static EditAudioDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailViewModel";
}
