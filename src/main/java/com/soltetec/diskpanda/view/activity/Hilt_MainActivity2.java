package com.soltetec.diskpanda.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import appcompat.AppCompatContextListener;
import appcompat.AppCompatSavedStateProvider;

import componentmanager.ActivityRetainedComponentViewModel;

import contextaware.OnContextAvailableListener;

import creationextras.CreationExtras;

import entrypoint.EntryPoints;

import generatedcomponent.GeneratedComponentManager;
import generatedcomponent.GeneratedComponentManagerHolder;

import hiltviewmodel.HiltInternalFactoryEntryPoint;
import hiltviewmodel.HiltInternalFactoryFactory;
import hiltviewmodel.HiltViewModelFactory;

import kotlinjvm.JvmClassMapping;

import preconditions.Preconditions;

/**
 * Base for MainActivity2 that runs member injection as soon as a context is available and owns the
 * lazily built component manager.
 */
public abstract class Hilt_MainActivity2 extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MainActivity2() {
    super();

    _initHiltInternal();
  }

  public Hilt_MainActivity2(int contentLayoutId) {
    super(contentLayoutId);
    // This constructor also registers the appcompat saved-state provider and context listener; the
    // no-arg constructor skips both and only calls _initHiltInternal.
    getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new AppCompatSavedStateProvider(this));
    addOnContextAvailableListener(new AppCompatContextListener(this));

    _initHiltInternal();
  }

  /**
   * Injection waits until the context is available because the component cannot be built before
   * then; running it in the constructor would be too early.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
    @Override
            public void onContextAvailable(Context context) {
              inject();
            }
          });
  }

  /**
   * Attaches the retained saved-state holder and seeds it with the activity's creation extras.
   */
  private void initSavedStateHandleHolders() {
    // Builds the component manager on first use, so this must not run before the activity has a
    // context.
    ActivityComponentManager manager = componentManagerInternal();
    ActivityRetainedComponentManager retainedManager = manager.activityRetainedComponentManager;
    SavedStateHandleHolder savedStateHandleHolder =
        ((ActivityRetainedComponentViewModel) ActivityRetainedComponentManager
            .getViewModelProvider(retainedManager.viewModelStoreOwner, retainedManager.context)
            .get(JvmClassMapping.getKotlinClass(ActivityRetainedComponentViewModel.class)))
            .savedStateHandleHolder;
    manager.savedStateHandleHolder = savedStateHandleHolder;
    // Extras are seeded only while empty, so a holder kept across recreation keeps its first
    // extras until onDestroy clears them.
    if (savedStateHandleHolder.extras == null) {
      CreationExtras defaultViewModelCreationExtras = manager.activity.getDefaultViewModelCreationExtras();
      // Throws unless the holder belongs to a ComponentActivity; extras must not be set for any
      // other host.
      Preconditions.checkState(savedStateHandleHolder.componentActivity,
          "setExtras should only be called for an Activity that extends ComponentActivity");
      savedStateHandleHolder.extras = defaultViewModelCreationExtras;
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
    // Wraps the platform default factory; Hilt view models come from factoryFactory and the rest
    // fall back to the default, which must not be null.
    ViewModelProvider.Factory defaultViewModelProviderFactory =
        super.getDefaultViewModelProviderFactory();
    HiltInternalFactoryFactory factoryFactory =
        ((HiltInternalFactoryEntryPoint) EntryPoints.get(HiltInternalFactoryEntryPoint.class, this))
            .getHiltInternalFactoryFactory();
    return new HiltViewModelFactory(
        factoryFactory.viewModelFactories, 
      java.util.Objects.requireNonNull(defaultViewModelProviderFactory),
        factoryFactory.creationExtras);
  }

  public void inject() {
    // Guard so a second context-available callback never injects the same instance twice.
    if (!injected) {
      injected = true;
      ((MainActivity2_GeneratedInjector) generatedComponent()).injectMainActivity2((MainActivity2) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so the retained view model store is ready to hand back the holder.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = componentManagerInternal().savedStateHandleHolder;
    // The holder stays null if onCreate never reached initSavedStateHandleHolders, hence the
    // check.
    if (savedStateHandleHolder != null) {
      // Drops the extras so the next activity instance seeds its own in onCreate.
      savedStateHandleHolder.extras = null;
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: volatile componentManager plus the lock means only one manager is
    // ever created, even with several threads.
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
