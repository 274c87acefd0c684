/*
 * Supplies KeyModule's boolean key-set value through Dagger's Factory interface, using a single
 * shared instance that holds no state.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist;

import dagger.internal.Factory;

public final class EditAudioListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditAudioListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditAudioListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM's class initialization of this holder defers creating the shared instance until create
   * is first called.
   */
  public static final class InstanceHolder {
    static final EditAudioListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditAudioListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
