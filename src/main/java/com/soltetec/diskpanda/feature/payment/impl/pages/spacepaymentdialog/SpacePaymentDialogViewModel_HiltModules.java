package com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SpacePaymentDialogViewModel_HiltModules {
  private SpacePaymentDialogViewModel_HiltModules() {
  }

  // Its only member returns a fixed value that does not depend on any input.
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true.
     */
    public static boolean provide() {
      return true;
    }
  }

  // Declares the binding of SpacePaymentDialogViewModel as a ViewModel; it has no body to run.
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SpacePaymentDialogViewModel vm);
  }
}
