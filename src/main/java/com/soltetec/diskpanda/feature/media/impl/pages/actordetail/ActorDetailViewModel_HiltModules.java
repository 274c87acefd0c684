package com.soltetec.diskpanda.feature.media.impl.pages.actordetail;

public final class ActorDetailViewModel_HiltModules {
  private ActorDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory as the map value for this view model.
     */
    public abstract Object bind(ActorDetailViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; its presence alone registers the view model key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
