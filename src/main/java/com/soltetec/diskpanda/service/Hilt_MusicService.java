/*
 * Base for MusicService on media3's MediaLibraryService. onCreate fills the subclass's fields
 * through the service component before the library service's own onCreate runs.
 */
package com.soltetec.diskpanda.service;

import androidx.media3.session.MediaLibraryService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MusicService extends MediaLibraryService implements GeneratedComponentManagerHolder {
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
    // Lazy, once-only creation of the component manager; reads outside the lock see a finished
    // object because the field is volatile.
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
    // Setting the flag first makes a second call a no-op, so the fields are never injected twice.
    if (!injected) {
      injected = true;
      ((MusicService_GeneratedInjector) generatedComponent()).injectMusicService((MusicService) this);
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
