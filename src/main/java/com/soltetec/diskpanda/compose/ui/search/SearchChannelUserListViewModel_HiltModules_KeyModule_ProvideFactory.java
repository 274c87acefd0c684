/*
 * Supplies the boolean key-set marker for SearchChannelUserListViewModel by forwarding to
 * KeyModule.provide(), using a single shared factory that holds no state.
 */
package com.soltetec.diskpanda.compose.ui.search;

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
public final class SearchChannelUserListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide().
    return provide();
  }

  public static SearchChannelUserListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance. It is created once, on first access to InstanceHolder, and
    // JVM class initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchChannelUserListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SearchChannelUserListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchChannelUserListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
