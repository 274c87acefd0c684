/*
 * Ties the key-module lazy map key of CollectMovieListViewModel to a string holding its class name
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
public final class CollectMovieListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Has to match the view model's fully qualified class name, because the string takes the place
  // of the class object as the key.
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.playlist.CollectMovieListViewModel";

  @KeepFieldType
  static CollectMovieListViewModel keepFieldType;
}
