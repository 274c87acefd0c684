package com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist;

/**
 * Non-instantiable holder for the key and binds modules.
 */
public final class GenreMediaListViewModel_HiltModules {
  private GenreMediaListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(GenreMediaListViewModel.Factory factory);
  }
}
