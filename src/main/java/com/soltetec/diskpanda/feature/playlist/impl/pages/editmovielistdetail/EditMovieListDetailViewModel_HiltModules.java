package com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail;

/**
 * Holder for the binding and key modules; the private constructor blocks instances.
 */
public final class EditMovieListDetailViewModel_HiltModules {
  private EditMovieListDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory, not the view model, because the seed is only known at creation.
     */
    public abstract Object bind(EditMovieListDetailViewModel.Factory vmf);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true used as the registration flag for this view model key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
