/*
 * Ties the binds-side lazy map key of CreateMovieListViewModel to a string holding its class name
 * and to a field typed with the class.
 */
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
public final class CreateMovieListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Must stay equal to the view model's fully qualified class name, since the string stands in for
  // the class object as the key.
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.playlist.CreateMovieListViewModel";

  @KeepFieldType
  static CreateMovieListViewModel keepFieldType;
}
