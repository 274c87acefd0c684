/*
 * Base activity that injects SharedFileActivity through Hilt and links its view models to the
 * activity component. The constructor registers a context-available listener that calls inject().
 * inject() casts the lazily built component to the injector interface and runs at most once per
 * instance. onCreate then takes the saved-state holder from the same component manager, and
 * onDestroy clears it.
 */
package com.soltetec.diskpanda.view.activity.share;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.soltetec.diskpanda.base.BaseSimpleActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SharedFileActivity extends BaseSimpleActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() gives other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so later calls to inject() do nothing.
   */
  private boolean injected = false;

  public Hilt_SharedFileActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // androidx dispatches context-available listeners at the start of onCreate, so injected fields
    // are ready before subclass onCreate code runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder receives this activity's default view-model creation extras; a valid one
    // is left as it is.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The lock is taken only while the manager is still null, and the second check stops two
    // threads from each creating one.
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
      ((SharedFileActivity_GeneratedInjector) generatedComponent()).injectSharedFileActivity(UnsafeCasts.<SharedFileActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate comes first, so the context listener has already injected the activity before
    // the holder is fetched.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is assigned only in onCreate, so it can still be null here if onCreate did not
    // get that far.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
