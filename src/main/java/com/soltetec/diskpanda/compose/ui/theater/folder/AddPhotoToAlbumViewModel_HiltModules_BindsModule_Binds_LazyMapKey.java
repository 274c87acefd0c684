/*
 * Carries the class name used as the string key for the ViewModel map binding, so the class need
 * not be loaded. The typed field keeps the class referenced.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddPhotoToAlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AddPhotoToAlbumViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.theater.folder.AddPhotoToAlbumViewModel";
}
