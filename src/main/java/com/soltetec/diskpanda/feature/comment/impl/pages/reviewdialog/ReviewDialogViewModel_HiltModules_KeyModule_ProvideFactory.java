/*
 * Exposes KeyModule.provide as a stateless Factory of Boolean, so both get and provide return the
 * module's constant true.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog;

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
public final class ReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewDialogViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class creates the single shared instance the first time create touches it,
  // following JVM class initialisation rules.
  public static final class InstanceHolder {
    static final ReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
