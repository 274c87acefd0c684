/*
 * Connects WebUploadFileService to Hilt. The component manager is built once on demand and shared
 * by both accessors, and onCreate runs inject() before Service.onCreate so the service's
 * dependencies are set first.
 */
package com.soltetec.diskpanda.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WebUploadFileService extends Service implements GeneratedComponentManagerHolder {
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
        if (componentManager == null) {
          // createComponentManager() is public and non-final, so a subclass may supply its own
          // manager; it is called at most once per instance.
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
      // The injected flag is not volatile, so this guard relies on calls arriving on one thread,
      // as onCreate calls do on the main thread.
      injected = true;
      ((WebUploadFileService_GeneratedInjector) generatedComponent()).injectWebUploadFileService((WebUploadFileService) this);
    }
  }
}
