package com.soltetec.diskpanda.feature.home.impl.pages.newmessage;

import androidx.lifecycle.ViewModel;

public final class NewMessageViewModel_HiltModules {
  private NewMessageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewMessageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks NewMessageViewModel as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
