package com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist;

/**
 * Holder for the binding module and the key module of AddToMusicListViewModel; it is never
 * instantiated.
 */
public final class AddToMusicListViewModel_HiltModules {
  private AddToMusicListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(AddToMusicListViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value carries no data beyond marking the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
