package com.soltetec.diskpanda.feature.comment.impl.pages.editreview;

/**
 * Holds the binding module and key module for EditReviewViewModel; the class itself is not
 * instantiable.
 */
public final class EditReviewViewModel_HiltModules {
  private EditReviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(EditReviewViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
