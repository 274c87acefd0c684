/*
 * Sets up Hilt injection for SubtitleUploadFileService. onCreate fills the service's dependencies
 * before the platform's own creation step runs, taking them from a service component that is built
 * lazily on first request and then reused.
 */
package com.soltetec.diskpanda.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SubtitleUploadFileService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so repeat calls to inject(), including one made by a
      // subclass, do nothing.
      injected = true;
      ((SubtitleUploadFileService_GeneratedInjector) generatedComponent()).injectSubtitleUploadFileService((SubtitleUploadFileService) this);
    }
  }
}
