package com.soltetec.diskpanda.feature.file.impl.pages.starred;

public final class StarredViewModel_HiltModules {
  private StarredViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it only declares that the assisted factory is bound for this view
     * model.
     */
    public abstract Object bind(StarredViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value carries no data of its own.
     */
    public static boolean provide() {
      return true;
    }
  }
}
