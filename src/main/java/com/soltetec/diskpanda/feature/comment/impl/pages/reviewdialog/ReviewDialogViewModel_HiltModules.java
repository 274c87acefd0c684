package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog;

/**
 * Holder for the key and binds modules that register ReviewDialogViewModel; neither module can be
 * instantiated.
 */
public final class ReviewDialogViewModel_HiltModules {
  private ReviewDialogViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that this view model has an entry.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ReviewDialogViewModel.Factory factory);
  }
}
