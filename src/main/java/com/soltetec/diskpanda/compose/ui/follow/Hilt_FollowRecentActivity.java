/*
 * Base class that wires FollowRecentActivity into Hilt. The constructor registers a
 * context-available listener, so inject runs as soon as a context exists; inject casts the
 * activity component to FollowRecentActivity_GeneratedInjector to fill the activity's injected
 * fields. The component manager is built lazily with double-checked locking. It also supplies the
 * SavedStateHandleHolder, which is set up in onCreate and cleared in onDestroy. The default
 * view-model factory is replaced, so Hilt-bound view models are created through the component.
 */
package com.soltetec.diskpanda.compose.ui.follow;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.soltetec.diskpanda.base.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FollowRecentActivity extends BaseBindingActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile is needed by the double-checked locking in componentManager, so a thread that skips
   * the lock still sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so member injection happens only once, even if inject is called again.
   */
  private boolean injected = false;

  public Hilt_FollowRecentActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to context availability rather than the constructor, because the component
    // manager needs a live activity context to build the component.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = ((ActivityComponentManager) componentManager()).getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids locking once the manager exists. The second check, inside the
    // lock, stops two racing threads from each building their own manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and non-final so a subclass can supply a different component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework default factory. Hilt creates view models in its key set, and other view
    // models fall back to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FollowRecentActivity_GeneratedInjector) generatedComponent()).injectFollowRecentActivity(UnsafeCasts.<FollowRecentActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the context listener has already triggered injection and the
    // component manager is available.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers a destroy that happens when onCreate never got as far as
    // initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
