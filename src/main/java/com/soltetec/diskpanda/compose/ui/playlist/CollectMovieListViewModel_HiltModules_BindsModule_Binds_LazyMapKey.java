/*
 * Ties the binds-side lazy map key of CollectMovieListViewModel to a string holding its class name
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
public final class CollectMovieListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Has to match the view model's fully qualified class name, since the string serves as the key
  // in place of the class object.
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.playlist.CollectMovieListViewModel";

  @KeepFieldType
  static CollectMovieListViewModel keepFieldType;
}
