package com.soltetec.diskpanda.feature.photo.impl;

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
public final class PhotoViewModel_HiltModules {
  private PhotoViewModel_HiltModules() {
  }

  // Its only member returns a fixed value that does not depend on any input.
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  // Declares the binding of PhotoViewModel as a ViewModel; it has no body to run.
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PhotoViewModel vm);
  }
}
