package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore;

/**
 * Holder for the binding and key modules; the private constructor means it is never instantiated.
 */
public final class MusicFileMoreViewModel_HiltModules {
  private MusicFileMoreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory under an Object type rather than ViewModel, because building the
     * view model needs a navigation key.
     */
    public abstract Object bind(MusicFileMoreViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is constant; only the presence of this key entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
