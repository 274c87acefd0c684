package com.soltetec.diskpanda.feature.photo.impl.pages.myalbums;

import androidx.lifecycle.ViewModel;

public final class MyAlbumsViewModel_HiltModules {
  private MyAlbumsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds MyAlbumsViewModel as a ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(MyAlbumsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the key's presence in the map.
     */
    public static boolean provide() {
      return true;
    }
  }
}
