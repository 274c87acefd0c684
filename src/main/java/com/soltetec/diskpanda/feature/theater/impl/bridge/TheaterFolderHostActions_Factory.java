/*
 * Builds TheaterFolderHostActions objects from a single TheaterFileOpenPlatformPort dependency,
 * which get() resolves from the stored provider and newInstance passes to the constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFileOpenPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterFolderHostActions_Factory implements Factory<TheaterFolderHostActions> {
  private final Provider<TheaterFileOpenPlatformPort> fileOpenPlatformPortProvider;

  private TheaterFolderHostActions_Factory(
      Provider<TheaterFileOpenPlatformPort> fileOpenPlatformPortProvider) {
    this.fileOpenPlatformPortProvider = fileOpenPlatformPortProvider;
  }

  @Override
  public TheaterFolderHostActions get() {
    // Each call builds a new TheaterFolderHostActions, so holders that need one shared object must
    // rely on a scoped provider rather than on this factory.
    return newInstance(fileOpenPlatformPortProvider.get());
  }

  public static TheaterFolderHostActions_Factory create(
      Provider<TheaterFileOpenPlatformPort> fileOpenPlatformPortProvider) {
    return new TheaterFolderHostActions_Factory(fileOpenPlatformPortProvider);
  }

  public static TheaterFolderHostActions newInstance(
      TheaterFileOpenPlatformPort fileOpenPlatformPort) {
    return new TheaterFolderHostActions(fileOpenPlatformPort);
  }
}
