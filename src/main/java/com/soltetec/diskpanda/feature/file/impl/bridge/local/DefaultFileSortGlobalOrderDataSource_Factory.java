/*
 * Creates DefaultFileSortGlobalOrderDataSource objects for Dagger around a
 * FileSortGlobalOrderPreference provider. create() wraps the provider, get() pulls a preference
 * from it, and newInstance() passes that value to the data source constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.local;

import com.soltetec.diskpanda.core.data.repository.file.FileSortGlobalOrderPreference;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultFileSortGlobalOrderDataSource_Factory implements Factory<DefaultFileSortGlobalOrderDataSource> {
  private final Provider<FileSortGlobalOrderPreference> fileSortGlobalOrderPreferenceProvider;

  // Private, so outside code gets instances through create(); the provider is not called until
  // get().
  private DefaultFileSortGlobalOrderDataSource_Factory(
      Provider<FileSortGlobalOrderPreference> fileSortGlobalOrderPreferenceProvider) {
    this.fileSortGlobalOrderPreferenceProvider = fileSortGlobalOrderPreferenceProvider;
  }

  // A new data source is built on each call, and the preference it wraps is whatever the provider
  // returns at that moment.
  @Override
  public DefaultFileSortGlobalOrderDataSource get() {
    return newInstance(fileSortGlobalOrderPreferenceProvider.get());
  }

  public static DefaultFileSortGlobalOrderDataSource_Factory create(
      Provider<FileSortGlobalOrderPreference> fileSortGlobalOrderPreferenceProvider) {
    return new DefaultFileSortGlobalOrderDataSource_Factory(fileSortGlobalOrderPreferenceProvider);
  }

  public static DefaultFileSortGlobalOrderDataSource newInstance(
      FileSortGlobalOrderPreference fileSortGlobalOrderPreference) {
    return new DefaultFileSortGlobalOrderDataSource(fileSortGlobalOrderPreference);
  }
}
