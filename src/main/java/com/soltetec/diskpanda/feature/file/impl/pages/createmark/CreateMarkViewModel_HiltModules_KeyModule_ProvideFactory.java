/*
 * Supplies KeyModule's key-set value: get and provide both forward to KeyModule.provide, which
 * returns true. create returns one shared instance, which the nested holder class builds the first
 * time it is accessed.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.createmark;

import dagger.internal.Factory;

public final class CreateMarkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateMarkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateMarkViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CreateMarkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateMarkViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
