package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb;

/**
 * Map key holder for the binds entry of ImdbWebViewModel.
 */
public final class ImdbWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view-model class name used as the lazy map key.
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebViewModel";

  // Keeps a reference to the view-model type.
  static ImdbWebViewModel keepFieldType;
}
