package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail;

/**
 * Holder for the nested binding modules. The private constructor keeps it from being instantiated.
 */
public final class ReviewDetailViewModel_HiltModules {
  private ReviewDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is the only value this module ever supplies.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ReviewDetailViewModel.Factory factory);
  }
}
