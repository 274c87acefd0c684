package com.soltetec.diskpanda.view.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to lazily generate the map key for the associated @HiltViewModel class.
 */
@IdentifierNameString
@DaggerGenerated
public final class ImageLabelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A field to keep the code shrinker from removing the associated @HiltViewModel class.
   */
  @KeepFieldType
  static ImageLabelsViewModel keepFieldType;

  /**
   * The fully qualified binary name of the associated @HiltViewModel class.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.view.vm.ImageLabelsViewModel";
}
