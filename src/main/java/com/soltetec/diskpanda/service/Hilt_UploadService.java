/*
 * Gives UploadService its Hilt dependency injection. onCreate calls inject() first, which asks a
 * lazily created ServiceComponentManager for its component and casts it to the injector interface
 * to fill the service's fields.
 */
package com.soltetec.diskpanda.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_UploadService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile field lets later calls skip the lock, and the recheck inside the lock ensures
    // exactly one manager is created per instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    // Injection comes before super.onCreate(), so the fields are already set by the time Service's
    // creation step runs.
    inject();
    super.onCreate();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((UploadService_GeneratedInjector) generatedComponent()).injectUploadService((UploadService) this);
    }
  }
}
