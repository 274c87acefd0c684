/*
 * Base class that wires FileDetailActivity into Hilt. The constructor registers a listener that
 * injects the activity once a context is available, and onCreate then fetches the saved-state
 * holder from the same lazily built ActivityComponentManager. That manager is created on first use
 * under a lock and shared by injection, generatedComponent and the saved-state setup, and
 * onDestroy clears the holder.
 */
package com.soltetec.diskpanda.view.activity.file;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.soltetec.diskpanda.base.mvp.BaseContract;
import com.soltetec.diskpanda.base.mvp.BaseMvpActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FileDetailActivity<T extends BaseContract.BasePresenter> extends BaseMvpActivity<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FileDetailActivity() {
    super();
    // Registered in the constructor so that fields are injected as soon as ComponentActivity
    // reports a context, which happens during its onCreate.
    _initHiltInternal();
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can create injected ViewModels for this activity, with the
    // superclass factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // The creation extras are set only when the holder reports itself invalid; a valid holder
    // keeps the extras it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener(){
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // Setting the flag first means a repeated context callback or a direct call to inject does
    // nothing, so fields are never injected twice.
    if (!injected) {
      injected = true;
      ((FileDetailActivity_GeneratedInjector) generatedComponent()).injectFileDetailActivity(UnsafeCasts.<FileDetailActivity>unsafeCast(this));
    }
  }
}
