/*
 * Supplies the class-name string used as the lazy map key for BindsModule's
 * EditAudioDetailViewModel entry.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EditAudioDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName;

  static {
    lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.detail.audio.EditAudioDetailViewModel" ;
  }

  /**
   * The field's type keeps the view model class referenced while the key itself is only a name
   * string.
   */
  @KeepFieldType
  static EditAudioDetailViewModel keepFieldType;
}
