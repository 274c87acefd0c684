/*
 * Records the lazy class key for the BindsModule map entry of SearchMoreMediaViewModel.
 */
package com.soltetec.diskpanda.compose.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchMoreMediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Text form of the map key; it must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.search.SearchMoreMediaViewModel";

  @KeepFieldType
  @SuppressWarnings("unused")
  static SearchMoreMediaViewModel keepFieldType;
}
