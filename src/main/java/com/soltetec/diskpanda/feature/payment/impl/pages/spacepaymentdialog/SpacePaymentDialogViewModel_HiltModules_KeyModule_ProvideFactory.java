/*
 * Serves the KeyModule map entry for Dagger. Both get and the static provide delegate to
 * KeyModule.provide. The factory holds no state, so create returns one shared instance from
 * InstanceHolder.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SpacePaymentDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpacePaymentDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpacePaymentDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: the JVM initializes InstanceHolder once, on the first call to create, so only
     * one factory is ever built.
     */
    static final SpacePaymentDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpacePaymentDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
