/*
 * Records the class-key name for the view model map entry as a string, and the type field keeps
 * AlbumDetailVideoModel from being stripped or left unmatched when classes are renamed.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AlbumDetailVideoModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = 
      "com.soltetec.diskpanda.compose.ui.main.photo.AlbumDetailVideoModel";

  @KeepFieldType
  static AlbumDetailVideoModel keepFieldType;
}
