/*
 * Adds dependency injection to a fragment. On attach it wraps the host context in a context tied
 * to a FragmentComponentManager, then injects the fragment once through the component that manager
 * holds. getContext and onGetLayoutInflater hand out that wrapped context, so views inflated by
 * the fragment can reach its component. The default ViewModel factory is wrapped so Hilt
 * ViewModels can be created. The component manager is created lazily and at most once, and the
 * wrapped context is built on the first attach and reused afterwards.
 */
package com.soltetec.diskpanda.feature.book.impl.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import java.util.Objects;

public abstract class Hilt_ReadSessionBaseFragment extends Fragment implements
    GeneratedComponentManagerHolder {
  // Set up lazily on first use of getContext() or onAttach.
  private ContextWrapper componentContext;

  /**
   * Stays false until initializeComponentContext reads the flag; while false, getContext returns
   * null once the fragment has no host context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked first check in lazyComponentManager sees a fully built manager
   * written by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps the fields from being injected twice
   * on one attach.
   */
  private boolean injected = false;

  public Hilt_ReadSessionBaseFragment() {
    super();
    disableGetContextFix = false;
  }

  public Hilt_ReadSessionBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  /**
   * Returns the Component Manager injected by Hilt.
   */
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * Creates the Component Manager injected by Hilt.
   */
  public FragmentComponentManager createComponentManager(
  ) {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public android.content.Context getContext() {
    // After detach the host context is null; unless the fix is disabled this returns null rather
    // than the cached wrapper of the old host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Creates the Hilt ViewModel factory with a delegate to the Fragment's default factory.
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();

    return DefaultViewModelFactories.getFragmentFactory(this, Objects.requireNonNull(delegate));
  }

  public void inject() {
    if (!injected) {
      // Set before the call so that re-entrant calls during injection do not inject a second time.
      injected = true;
      ((ReadSessionBaseFragment_GeneratedInjector) generatedComponent())
          .injectReadSessionBaseFragment((ReadSessionBaseFragment) this);
    }
  }

  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    boolean sameActivity = true;
    // The wrapped context is only kept from a previous attach; on the first attach there is
    // nothing to compare and the check passes.
    if (componentContext != null) {
      // Unwrap the component context down to its activity.
      Context context = componentContext;
      // Walks down the chain of wrappers until it reaches the Activity or a context that is not a
      // wrapper.
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      sameActivity = context == activity;
    }
    // Throws IllegalStateException if the fragment is attached again to a different activity,
    // since the kept wrapper and injected fields belong to the first one.
    Preconditions.checkState(sameActivity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the base inflater's settings but inflates with the wrapped context.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built only once; later attaches reuse it, which is why the activity check in onAttach is
    // needed.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(Objects.requireNonNull(super.getContext()), this);
      // Reads the @DisableFragmentGetContextFix binding; true when the flag is not bound.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the ComponentManager. This will lazy initialize the ComponentManager if it has not been so
   * already.
   */
  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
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
