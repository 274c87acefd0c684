/*
 * Records the lazy class key for the KeyModule map entry of SearchArticleListViewModel.
 */
package com.soltetec.diskpanda.compose.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchArticleListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Text form of the map key; it must match the class name used by the BindsModule entry.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.search.SearchArticleListViewModel";

  @KeepFieldType
  @SuppressWarnings("unused")
  static SearchArticleListViewModel keepFieldType;
}
