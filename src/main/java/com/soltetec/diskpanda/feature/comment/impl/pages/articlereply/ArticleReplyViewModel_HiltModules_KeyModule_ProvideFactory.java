/*
 * Supplies the key module's Boolean map value as a Dagger Factory by forwarding to
 * KeyModule.provide(), which returns true.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.articlereply;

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
public final class ArticleReplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance. InstanceHolder is initialised on its first access, so the factory
  // object is built only then.
  public static ArticleReplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArticleReplyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ArticleReplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleReplyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
