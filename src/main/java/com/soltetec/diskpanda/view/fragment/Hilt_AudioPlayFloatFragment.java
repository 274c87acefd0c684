/*
 * Gives AudioPlayFloatFragment its Hilt wiring. On attach it builds one component context around
 * the host context, then has the fragment component inject the fragment's members exactly once.
 * getContext, the layout inflater and the default ViewModel factory all hand out Hilt-aware
 * objects, and the component manager is created lazily under double-checked locking.
 */
package com.soltetec.diskpanda.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.soltetec.diskpanda.compose.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AudioPlayFloatFragment: wraps the fragment context and injects members once on attach.
 */
public abstract class Hilt_AudioPlayFloatFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept for the fragment's life; getContext returns it from then
   * on.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, together with componentContext; when true, getContext skips its null-before-attach
   * check.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the lock-free first null check in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets both onAttach overloads call inject() while the members are injected only once.
   */
  private boolean injected = false;

  public Hilt_AudioPlayFloatFragment() {
    super();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment keeps its first component context, so it must not be re-attached to another
    // activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Same two steps as the Context overload; each does its work only on its first call.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps the host context so lookups through it reach this fragment's Hilt component.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, returns null instead of building a wrapper around a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views see the fragment's component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Open for subclasses to supply their own manager; componentManager() calls it at most once per
   * instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
      // Set before injecting, so a re-entrant inject() during injection returns without injecting
      // again.
      injected = true;
      ((AudioPlayFloatFragment_GeneratedInjector) this.generatedComponent()).injectAudioPlayFloatFragment(UnsafeCasts.<AudioPlayFloatFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so Hilt view models of this fragment are built by Hilt, and all other
    // view models are left to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
