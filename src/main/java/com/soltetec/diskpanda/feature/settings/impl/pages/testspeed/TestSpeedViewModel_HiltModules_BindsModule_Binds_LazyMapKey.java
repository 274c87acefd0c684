package com.soltetec.diskpanda.feature.settings.impl.pages.testspeed;

/**
 * Holds the class name used as the lazy map key for {@link TestSpeedViewModel}.
 */
public final class TestSpeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A field of the {@link TestSpeedViewModel} type, keeping a reference to that class.
   */
  static TestSpeedViewModel keepFieldType;

  /**
   * Must match the fully qualified class name exactly, or the lazy key lookup misses this
   * ViewModel.
   */
  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedViewModel";
}
