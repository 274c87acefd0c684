package com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist;

/**
 * Holder for the key and binds modules that register ReviewListViewModel.
 */
public final class ReviewListViewModel_HiltModules {
  private ReviewListViewModel_HiltModules() {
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

    public abstract Object bind(ReviewListViewModel.Factory factory);
  }
}
