/*
 * Base Service that supplies DownloadSubtitleService with dependencies. onCreate injects through
 * the lazily built service component before Service.onCreate, so the subclass's fields are set
 * once its own super.onCreate call returns.
 */
package com.soltetec.diskpanda.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DownloadSubtitleService extends Service implements GeneratedComponentManagerHolder {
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
    // The volatile field and the lock make concurrent first callers share one manager instead of
    // each creating their own.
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
    // Injection happens at most once per instance; later calls return at once.
    if (!injected) {
      injected = true;
      ((DownloadSubtitleService_GeneratedInjector) generatedComponent()).injectDownloadSubtitleService((DownloadSubtitleService) this);
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
