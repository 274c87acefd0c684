/*
 * Supplies AppMusicPlayWidgetHostPort objects for Dagger, each holding a
 * MusicAppWidgetCoordinator. create stores the coordinator provider, and each get() asks it for a
 * coordinator and builds a new host port around it through newInstance.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.widget.MusicAppWidgetCoordinator;

public final class AppMusicPlayWidgetHostPort_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider widgetCoordinatorProvider;

  private AppMusicPlayWidgetHostPort_Factory(
      dagger.internal.Provider widgetCoordinatorProvider) {
    this.widgetCoordinatorProvider = widgetCoordinatorProvider;
  }

  @Override
  public AppMusicPlayWidgetHostPort get() {
    // One provider lookup happens per call; the cast fails with ClassCastException if the provider
    // was bound to another type.
    return newInstance((MusicAppWidgetCoordinator) widgetCoordinatorProvider.get());
  }

  public static AppMusicPlayWidgetHostPort_Factory create(
      dagger.internal.Provider widgetCoordinatorProvider) {
    return new AppMusicPlayWidgetHostPort_Factory(widgetCoordinatorProvider);
  }

  public static AppMusicPlayWidgetHostPort newInstance(
      MusicAppWidgetCoordinator widgetCoordinator) {
    return new AppMusicPlayWidgetHostPort(widgetCoordinator);
  }
}
