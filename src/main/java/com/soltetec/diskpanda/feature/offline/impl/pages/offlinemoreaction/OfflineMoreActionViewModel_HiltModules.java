package com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction;

/**
 * Modules for an assisted view model, bound through its Factory rather than the view model itself.
 */
public final class OfflineMoreActionViewModel_HiltModules {
  private OfflineMoreActionViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; serves only as a map key marker.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory, so the view model is created only through create with a seed id.
     */
    public abstract Object bind(OfflineMoreActionViewModel.Factory factory);
  }
}
