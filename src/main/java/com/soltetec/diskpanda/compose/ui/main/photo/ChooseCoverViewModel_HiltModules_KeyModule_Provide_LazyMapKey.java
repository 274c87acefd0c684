/*
 * Holds the class-name string for ChooseCoverViewModel used as the map key of KeyModule.provide;
 * it matches the BindsModule key, so both maps share one entry name.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the string key value for Hilt's {@code @LazyClassKey}.
 */
@DaggerGenerated
@IdentifierNameString
public final class ChooseCoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChooseCoverViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.main.photo.ChooseCoverViewModel";
}
