/*
 * Base for MyDownloadService on media3's offline DownloadService. It mirrors the base class's
 * constructors and, in onCreate, injects the subclass's fields through the service component
 * before the media3 base class starts its create work.
 */
package com.soltetec.diskpanda.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MyDownloadService extends androidx.media3.exoplayer.offline.DownloadService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Forwards the foreground notification id and update interval unchanged to the media3 base.
   */
  public Hilt_MyDownloadService(int foregroundId, long foregroundUpdateInterval) {
    super(foregroundId, foregroundUpdateInterval);
  }

  /**
   * Also passes a channel id and the string resource ids for the channel's name and description.
   */
  public Hilt_MyDownloadService(int foregroundId, long foregroundUpdateInterval,
      String channelId, int channelNameResourceId, int channelDescriptionResourceId) {
    super(foregroundId, foregroundUpdateInterval, channelId, channelNameResourceId, channelDescriptionResourceId);
  }

  /**
   * Uses a fixed 1000 ms notification update interval with the given foreground id.
   */
  public Hilt_MyDownloadService(int foregroundId) {
    super(foregroundId, 1000L);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set first, so the component injects this instance only once.
    if (!injected) {
      injected = true;
      ((MyDownloadService_GeneratedInjector) generatedComponent()).injectMyDownloadService((MyDownloadService) this);
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
