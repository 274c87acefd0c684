/*
 * Wraps KeyModule's constant true in a stateless Factory<Boolean> that supplies
 * EditBooksViewModel's key-set entry.
 */
package com.soltetec.diskpanda.compose.ui.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static EditBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance on every call, since there is no state to separate.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBooksViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when create first touches this class, and class initialization
  // makes that thread-safe.
  public static final class InstanceHolder {
    static final EditBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBooksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
