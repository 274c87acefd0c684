package com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class EditAudioListViewModel_HiltModules {
  private EditAudioListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(EditAudioListViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the key provider reads this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
