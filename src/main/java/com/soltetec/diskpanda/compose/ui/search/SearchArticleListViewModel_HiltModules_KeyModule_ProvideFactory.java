/*
 * Supplies the boolean key-set marker for SearchArticleListViewModel by delegating to
 * KeyModule.provide(), through one shared stateless factory instance.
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
public final class SearchArticleListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide().
    return provide();
  }

  public static SearchArticleListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance. It is built once, when InstanceHolder is first loaded,
    // and JVM class initialization makes that single creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchArticleListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SearchArticleListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchArticleListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
