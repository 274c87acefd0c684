package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

/**
 * Holds the key and binding modules that register MediaCommentViewModel by its class key.
 */
public final class MediaCommentViewModel_HiltModules {
  private MediaCommentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks the view model as present in the keyed set; the value itself
     * carries no other meaning.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory under the view model's key, so the binding holds the factory
     * rather than a view model.
     */
    public abstract Object bind(MediaCommentViewModel.Factory factory);
  }
}
