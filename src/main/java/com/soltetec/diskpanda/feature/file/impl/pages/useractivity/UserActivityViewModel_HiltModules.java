package com.soltetec.diskpanda.feature.file.impl.pages.useractivity;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class UserActivityViewModel_HiltModules {
  private UserActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes the factory as a plain Object for map-style lookup.
     */
    public abstract Object bind(UserActivityViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value marks the view model's key as present rather than carrying
     * data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
