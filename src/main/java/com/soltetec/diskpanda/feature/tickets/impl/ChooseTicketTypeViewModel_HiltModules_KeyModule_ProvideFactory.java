/*
 * Supplies the KeyModule marker value through one shared factory. create always returns the single
 * InstanceHolder instance, and get and provide both forward to KeyModule.provide, which returns
 * true.
 */
package com.soltetec.diskpanda.feature.tickets.impl;

import dagger.internal.Factory;

public final class ChooseTicketTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseTicketTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseTicketTypeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Under Java's class initialization rules, this is built only when InstanceHolder is first
     * accessed.
     */
    static final ChooseTicketTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseTicketTypeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
