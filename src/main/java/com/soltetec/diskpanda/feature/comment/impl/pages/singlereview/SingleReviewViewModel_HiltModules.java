package com.soltetec.diskpanda.feature.comment.impl.pages.singlereview;

/**
 * Holder for the binding and key modules; the private constructor prevents instantiation.
 */
public final class SingleReviewViewModel_HiltModules {
  private SingleReviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(SingleReviewViewModel.Factory viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; its only role is to register the view model's key.
     */
    public static boolean provide() {

      return true;
    }
  }
}
