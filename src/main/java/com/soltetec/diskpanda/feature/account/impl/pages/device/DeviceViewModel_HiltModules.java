package com.soltetec.diskpanda.feature.account.impl.pages.device;

import androidx.lifecycle.ViewModel;

public final class DeviceViewModel_HiltModules {
  private DeviceViewModel_HiltModules() {
  }

  /**
   * Abstract binding that exposes DeviceViewModel as a ViewModel; it is never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DeviceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the flag only marks that a key entry exists for DeviceViewModel.
     */
    public static boolean provide() {
      return true;
    }
  }
}
