package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

/**
 * Holder for the binding and key modules of EditAudioDetailViewModel; it is never instantiated.
 */
public final class EditAudioDetailViewModel_HiltModules {
  private EditAudioDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(EditAudioDetailViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value carries no data; it only marks that the key is present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
