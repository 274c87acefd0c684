/*
 * Supplies the key-set flag for AtUserViewModel by delegating to KeyModule.provide, with get
 * boxing the result to Boolean.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser;

import dagger.internal.Provider;

public final class AtUserViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AtUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance that the holder class creates on first use; the factory has no
    // fields, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AtUserViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AtUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AtUserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
