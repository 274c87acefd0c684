/*
 * Hooks MainActivity2 into Hilt. Each constructor registers a context-available listener that
 * calls inject(), and inject() casts the activity component to MainActivity2_GeneratedInjector to
 * set the activity's fields. The component comes from an ActivityComponentManager that is built
 * lazily, once, under a lock. onCreate seeds that manager's saved-state holder with creation
 * extras, and onDestroy clears it.
 */
package com.soltetec.diskpanda.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity2 extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManagerInternal() sees a fully built
   * manager that another thread published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call and never reset, so a repeated or re-entrant inject() does
   * nothing.
   */
  private boolean injected = false;

  public Hilt_MainActivity2() {
    super();

    _initHiltInternal();
  }

  public Hilt_MainActivity2(int contentLayoutId) {
    super(contentLayoutId);
    // AppCompatActivity's own constructor registers its saved-state provider and context listener.

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
    @Override
            public void onContextAvailable(Context context) {
              // Injection runs from the context callback, not from the constructor body; the
              // injected flag stops a second callback from injecting twice.
              inject();
            }
          });
  }

  /**
   * Attaches the retained saved-state holder and seeds it with the activity's creation extras.
   */
  private void initSavedStateHandleHolders() {
    SavedStateHandleHolder savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    // Extras are seeded only while the holder has none, so a holder kept across recreation keeps
    // its first extras until onDestroy clears them.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's activity factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is raised first; the cast on the next line needs this object to be a
      // MainActivity2, or it throws ClassCastException.
      injected = true;
      ((MainActivity2_GeneratedInjector) generatedComponent()).injectMainActivity2((MainActivity2) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManagerInternal().getSavedStateHandleHolder().clear();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the second check inside the lock makes sure createComponentManager()
    // runs at most once per activity, even if two threads pass the first check.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
