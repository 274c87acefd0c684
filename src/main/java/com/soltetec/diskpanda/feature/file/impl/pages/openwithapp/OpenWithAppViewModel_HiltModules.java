package com.soltetec.diskpanda.feature.file.impl.pages.openwithapp;

/**
 * Holder for the module types; the private constructor prevents instances.
 */
public final class OpenWithAppViewModel_HiltModules {
  private OpenWithAppViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory, since the view model cannot be built without a nav key.
     */
    public abstract Object bind(OpenWithAppViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
