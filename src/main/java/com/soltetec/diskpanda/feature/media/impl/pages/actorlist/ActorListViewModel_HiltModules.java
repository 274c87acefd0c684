package com.soltetec.diskpanda.feature.media.impl.pages.actorlist;

public final class ActorListViewModel_HiltModules {
  private ActorListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the assisted factory as this view model's map value.
     */
    public abstract Object bind(ActorListViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the binding exists only to register the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
