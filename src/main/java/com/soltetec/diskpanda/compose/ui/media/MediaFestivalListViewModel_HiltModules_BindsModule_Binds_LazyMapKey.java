/*
 * Holds the fully qualified view model class name that serves as the lazy map key for the
 * BindsModule entry, so the key can be matched by string without loading the class.
 */
package com.soltetec.diskpanda.compose.ui.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MediaFestivalListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed field that keeps the view model type referenced next to the name string.
   */
  @KeepFieldType
  static MediaFestivalListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.media.MediaFestivalListViewModel";
}
