/*
 * Base for MusicPlayService on MediaBrowserServiceCompat. When onCreate runs, it injects the
 * subclass's fields through the service component before the media browser base class does its own
 * create work.
 */
package com.soltetec.diskpanda.service;

import androidx.media.MediaBrowserServiceCompat;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MusicPlayService extends MediaBrowserServiceCompat implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Built lazily on first use; the second null check under the lock stops two threads from each
    // creating a manager.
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
    if (!injected) {
      injected = true;
      ((MusicPlayService_GeneratedInjector) generatedComponent()).injectMusicPlayService((MusicPlayService) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first, so the fields are in place before MediaBrowserServiceCompat.onCreate
    // runs.
    inject();
    super.onCreate();
  }
}
