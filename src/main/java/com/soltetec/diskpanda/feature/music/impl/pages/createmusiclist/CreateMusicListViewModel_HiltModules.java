package com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist;

/**
 * Holder for the binding modules; it cannot be instantiated.
 */
public final class CreateMusicListViewModel_HiltModules {
  private CreateMusicListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(CreateMusicListViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the binding key carries the meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}
