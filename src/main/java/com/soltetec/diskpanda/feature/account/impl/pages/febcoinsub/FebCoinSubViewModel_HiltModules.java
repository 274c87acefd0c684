package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub;

/**
 * Binds the assisted factory, not the view model, since the view model needs a runtime productId.
 */
public final class FebCoinSubViewModel_HiltModules {
  private FebCoinSubViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Returns Object because the factory, not a ViewModel, is what gets bound.
     */
    public abstract Object bind(FebCoinSubViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true marker for FebCoinSubViewModel's registration.
     */
    public static boolean provide() {
      return true;
    }
  }
}
