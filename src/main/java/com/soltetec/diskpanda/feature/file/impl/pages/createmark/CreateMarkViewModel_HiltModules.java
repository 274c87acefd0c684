package com.soltetec.diskpanda.feature.file.impl.pages.createmark;

/**
 * Holder for the binding and key modules; the private constructor blocks instantiation.
 */
public final class CreateMarkViewModel_HiltModules {
  private CreateMarkViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding of the view model factory; it has no body to run.
     */
    public abstract Object bind(CreateMarkViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
