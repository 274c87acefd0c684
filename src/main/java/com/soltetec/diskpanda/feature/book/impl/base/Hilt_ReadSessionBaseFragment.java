package com.soltetec.diskpanda.feature.book.impl.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.m0_2;
import androidx.lifecycle.ViewModelProvider;

import contextfix.FragmentContextFixEntryPoint;

import viewmodel.HiltInternalFactoryFactory;
import viewmodel.HiltViewModelEntryPoint;
import viewmodel.HiltViewModelFactory;

import componentmanager.ChannelEntryLambda;
import componentmanager.FragmentContextWrapper;

import component.GeneratedComponentManager;
import component.GeneratedComponentManagerHolder;

import controller.ControllerIndexedRunnable;

import java.util.Objects;
import java.util.Set;

import folder.FolderContentLambda;

import entrypoint.EntryPointLookup;

/**
 * Hilt base for ReadSessionBaseFragment: wraps the fragment context and injects members once on
 * attach.
 */
public abstract class Hilt_ReadSessionBaseFragment extends m0_2 implements
    GeneratedComponentManagerHolder {
  // Set up lazily on first use of getContext() or onAttach.
  private ContextWrapper componentContext;

  /**
   * Starts false so getContext returns null before attach; the real value is read from the
   * component during the first context setup.
   */
  private boolean disableGetContextFix;

  private volatile ChannelEntryLambda componentManager;

  private final Object componentManagerLock = new Object();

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
  public ChannelEntryLambda createComponentManager(
  ) {
    return new ChannelEntryLambda(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public android.content.Context getContext() {
    // Before attach and with the fix enabled, returns null instead of building a wrapper around a
    // missing context.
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

    // Hilt ViewModels come from the component; other ViewModels fall back to the fragment's
    // default factory.
    HiltInternalFactoryFactory hiltInternalFactoryFactory =
        ((HiltViewModelEntryPoint) EntryPointLookup.lookup(HiltViewModelEntryPoint.class, this))
            .getHiltInternalFactoryFactory();

    return new HiltViewModelFactory(hiltInternalFactoryFactory.viewModelKeys,
        Objects.requireNonNull(delegate), hiltInternalFactoryFactory.viewModelComponentBuilder);
  }

  /**
   * The flag makes injection run once even though both onAttach overloads call it.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ReadSessionBaseFragment_GeneratedInjector) generatedComponent())
          .injectReadSessionBaseFragment((ReadSessionBaseFragment) this);
    }
  }

  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    boolean sameActivity = true;
    // A fragment keeps its first component context; reattaching to a different activity would
    // leave it holding the old one, so that fails the state check.
    if (componentContext != null) {
      // Unwrap the component context down to its activity.
      Context context = componentContext;
      // Stops at the first Activity so nested wrappers compare against the activity itself.
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      sameActivity = context == activity;
    }
    ControllerIndexedRunnable.checkState(sameActivity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on a wrapper so inflated views see the fragment's component context.
    FragmentContextWrapper wrapper =
        new FragmentContextWrapper(Objects.requireNonNull(baseInflater.getContext()));
    FolderContentLambda observer = new FolderContentLambda(wrapper, 2);
    wrapper.inflater = baseInflater;
    // The observer is given the wrapper, tying it to the fragment lifecycle.
    getLifecycle().addObserver(observer);
    return baseInflater.cloneInContext(wrapper);
  }

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      FragmentContextWrapper wrapper =
          new FragmentContextWrapper(Objects.requireNonNull(super.getContext()));
      FolderContentLambda observer = new FolderContentLambda(wrapper, 2);
      wrapper.inflater = null;
      getLifecycle().addObserver(observer);
      componentContext = wrapper;
      Set disableFragmentGetContextFix = ((FragmentContextFixEntryPoint) ControllerIndexedRunnable
          .entryPointFromContext(super.getContext(), FragmentContextFixEntryPoint.class))
          .getDisableFragmentGetContextFix();
      // Zero or one binding of the flag is allowed; an empty set keeps the default.
      ControllerIndexedRunnable.checkState(disableFragmentGetContextFix.size() <= 1,
          "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
      // Defaults to true when the flag is not bound.
      disableGetContextFix = !disableFragmentGetContextFix.isEmpty()
          ? ((Boolean) disableFragmentGetContextFix.iterator().next()).booleanValue() : true;
    }
  }

  /**
   * Gets the ComponentManager. This will lazy initialize the ComponentManager if it has not been so
   * already.
   */
  public final ChannelEntryLambda lazyComponentManager() {
    // Double-checked locking; the volatile field makes the unlocked first read see a fully built
    // manager.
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
