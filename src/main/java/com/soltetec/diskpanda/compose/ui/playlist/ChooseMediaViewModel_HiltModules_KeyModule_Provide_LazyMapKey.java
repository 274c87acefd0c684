package com.soltetec.diskpanda.compose.ui.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Static class used to hold the string value for the @LazyClassKey annotation.
 */
@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseMediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Must equal the view model's fully qualified name, since the lazy key is looked up by this
  // string.
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.playlist.ChooseMediaViewModel";

  // Keeps the class referenced so shrinking does not remove or rename it.
  @KeepFieldType
  static ChooseMediaViewModel keepFieldType;
}
