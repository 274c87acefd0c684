/*
 * Creates DownloadingViewModel through its no-argument constructor, so the factory holds no
 * providers or fields. create() returns one shared factory; each get() still constructs a new view
 * model.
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
public final class DownloadingViewModel_Factory implements Factory<DownloadingViewModel> {
  @Override
  public DownloadingViewModel get() {
    return newInstance();
  }

  public static DownloadingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadingViewModel newInstance() {
    return new DownloadingViewModel();
  }

  // Class initialization builds the shared factory once, on the first create() call.
  public static final class InstanceHolder {
    static final DownloadingViewModel_Factory INSTANCE = new DownloadingViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
