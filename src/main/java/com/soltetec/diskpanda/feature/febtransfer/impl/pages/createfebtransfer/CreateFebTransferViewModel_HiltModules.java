package com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer;

/**
 * Holds the binding and key declarations for CreateFebTransferViewModel; the private constructor
 * blocks instantiation.
 */
public final class CreateFebTransferViewModel_HiltModules {
  private CreateFebTransferViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory rather than the view model itself, because the view model needs a
     * routeId at creation.
     */
    public abstract Object bind(CreateFebTransferViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks that a key entry exists for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
