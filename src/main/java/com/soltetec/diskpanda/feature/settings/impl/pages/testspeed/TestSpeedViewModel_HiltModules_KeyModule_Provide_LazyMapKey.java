package com.soltetec.diskpanda.feature.settings.impl.pages.testspeed;

/**
 * Holds the class name used as the lazy map key for {@link TestSpeedViewModel}.
 */
public final class TestSpeedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A field of the {@link TestSpeedViewModel} type, keeping a reference to that class.
   */
  static TestSpeedViewModel keepFieldType;

  /**
   * Must stay identical to the BindsModule key string, since both name the same ViewModel.
   */
  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedViewModel";
}
