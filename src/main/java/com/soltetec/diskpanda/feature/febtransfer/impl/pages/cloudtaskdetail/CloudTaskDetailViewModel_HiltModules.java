package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail;

public final class CloudTaskDetailViewModel_HiltModules {
  private CloudTaskDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory rather than the view model, because the view model cannot be
     * built without a taskKey.
     */
    public abstract Object bind(CloudTaskDetailViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true flag registered alongside the detail view model key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
