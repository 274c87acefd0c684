package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.widget.MusicAppWidgetCoordinator;

/**
 * Wraps a MusicAppWidgetCoordinator source. Each get() builds a new host port around whatever the
 * source returns at that moment.
 */
public final class AppMusicPlayWidgetHostPort_Factory implements hq.e_2 {
  private final hq.e_2 widgetCoordinatorProvider;

  private AppMusicPlayWidgetHostPort_Factory(
      hq.e_2 widgetCoordinatorProvider) {
    this.widgetCoordinatorProvider = widgetCoordinatorProvider;
  }

  @Override
  public AppMusicPlayWidgetHostPort get() {
    // Throws ClassCastException if the source yields anything other than
    // MusicAppWidgetCoordinator.
    return newInstance((MusicAppWidgetCoordinator) widgetCoordinatorProvider.get());
  }

  public static AppMusicPlayWidgetHostPort_Factory create(
      hq.e_2 widgetCoordinatorProvider) {
    return new AppMusicPlayWidgetHostPort_Factory(widgetCoordinatorProvider);
  }

  /**
   * Direct construction from an already-resolved widget coordinator.
   */
  public static AppMusicPlayWidgetHostPort newInstance(
      MusicAppWidgetCoordinator widgetCoordinator) {
    return new AppMusicPlayWidgetHostPort(widgetCoordinator);
  }
}
