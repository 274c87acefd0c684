package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover;

/**
 * Container for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class UpdateMusicListCoverViewModel_HiltModules {
  private UpdateMusicListCoverViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(UpdateMusicListCoverViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
