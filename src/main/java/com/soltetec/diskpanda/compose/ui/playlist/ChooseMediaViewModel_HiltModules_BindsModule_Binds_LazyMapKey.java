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
public final class ChooseMediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Must match the view model's fully qualified class name, because the lazy class key is matched
  // by this string rather than a class reference.
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.playlist.ChooseMediaViewModel";

  // The field type keeps the class alive through shrinking, so the string above still resolves.
  @KeepFieldType
  static ChooseMediaViewModel keepFieldType;
}
