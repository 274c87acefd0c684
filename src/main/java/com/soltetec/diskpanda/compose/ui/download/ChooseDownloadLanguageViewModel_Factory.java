/*
 * Creates ChooseDownloadLanguageViewModel through its no-argument constructor, so the factory
 * needs no providers and no fields. create() returns one shared factory, while each get() still
 * builds a new view model.
 */
package com.soltetec.diskpanda.compose.ui.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChooseDownloadLanguageViewModel_Factory implements Factory<ChooseDownloadLanguageViewModel> {
  @Override
  public ChooseDownloadLanguageViewModel get() {
    return newInstance();
  }

  public static ChooseDownloadLanguageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseDownloadLanguageViewModel newInstance() {
    return new ChooseDownloadLanguageViewModel();
  }

  // Class initialization creates the shared factory once, on the first create() call, without
  // locking.
  public static final class InstanceHolder {
    static final ChooseDownloadLanguageViewModel_Factory INSTANCE = new ChooseDownloadLanguageViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
