/*
 * Produces TheaterFolderPlaybackPlatformPortImpl objects that depend on a
 * TheaterFolderHostActions, an in-package class whose own factory builds it from a
 * TheaterFileOpenPlatformPort.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterFolderPlaybackPlatformPortImpl_Factory implements Factory<TheaterFolderPlaybackPlatformPortImpl> {
  private final Provider<TheaterFolderHostActions> folderHostActionsProvider;

  private TheaterFolderPlaybackPlatformPortImpl_Factory(
      Provider<TheaterFolderHostActions> folderHostActionsProvider) {
    this.folderHostActionsProvider = folderHostActionsProvider;
  }

  @Override
  public TheaterFolderPlaybackPlatformPortImpl get() {
    // The host-actions dependency is resolved at each call; when it comes from an unscoped
    // TheaterFolderHostActions_Factory, each playback port gets its own host-actions object.
    return newInstance(folderHostActionsProvider.get());
  }

  public static TheaterFolderPlaybackPlatformPortImpl_Factory create(
      Provider<TheaterFolderHostActions> folderHostActionsProvider) {
    return new TheaterFolderPlaybackPlatformPortImpl_Factory(folderHostActionsProvider);
  }

  public static TheaterFolderPlaybackPlatformPortImpl newInstance(
      TheaterFolderHostActions folderHostActions) {
    return new TheaterFolderPlaybackPlatformPortImpl(folderHostActions);
  }
}
