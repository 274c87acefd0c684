package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail;

/**
 * Hilt module holder for the tag-detail view model. It has a private constructor and is never
 * instantiated.
 */
@SuppressWarnings("all")
public final class MusicTagDetailViewModel_HiltModules {
  private MusicTagDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory, not the view model, because the view model needs a per-call
     * navigation key.
     */
    public abstract Object bind(MusicTagDetailViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the binding's presence matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
