/*
 * Produces ManageBookGroupViewModel through its no-argument constructor. With no providers to
 * hold, the factory is stateless, and create hands out one shared instance.
 */
package com.soltetec.diskpanda.compose.ui.book;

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
    "KotlinInternalInJava"
})
public final class ManageBookGroupViewModel_Factory implements Factory<ManageBookGroupViewModel> {
  @Override
  public ManageBookGroupViewModel get() {
    // Each get builds a new view model; only the factory itself is shared.
    return newInstance();
  }

  public static ManageBookGroupViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManageBookGroupViewModel newInstance() {
    return new ManageBookGroupViewModel();
  }

  // Holder class that delays building INSTANCE until create first runs, with class initialization
  // making it thread-safe.
  public static final class InstanceHolder {
    static final ManageBookGroupViewModel_Factory INSTANCE = new ManageBookGroupViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
