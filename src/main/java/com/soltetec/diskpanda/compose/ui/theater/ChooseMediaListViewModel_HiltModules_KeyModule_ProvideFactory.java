/*
 * Supplies the KeyModule marker value to Dagger as a Factory<Boolean>. get boxes the result of
 * KeyModule.provide. create returns one shared instance kept in a nested holder class.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChooseMediaListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseMediaListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one instance serves all callers. The holder class is
    // initialised only on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseMediaListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChooseMediaListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMediaListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
