/*
 * Declares typed handles to four views of the fragment_choose_online_voice layout, plus the static
 * entry points that produce them. Each public bind and inflate overload without a component passes
 * DataBindingUtil's default component to a component-taking variant. That variant hands the layout
 * id to ViewDataBinding and returns the binding as this type. The views arrive once through the
 * constructor and are held in final fields, so callers read them without looking them up.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class FragmentChooseOnlineVoiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChooseLanguage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCountry;

  /**
   * Only stores the views it is given. The concrete binding finds them in the inflated tree and
   * passes them here in this order.
   */
  public FragmentChooseOnlineVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChooseLanguage, LinearLayout linearLayout, RecyclerView recyclerView,
      TextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChooseLanguage = flChooseLanguage;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.tvCountry = tvCountry;
  }

  public static FragmentChooseOnlineVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseOnlineVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseOnlineVoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was inflated elsewhere. The layout id tells ViewDataBinding which
    // layout the tree belongs to, and the result is cast to this type.
    return (FragmentChooseOnlineVoiceBinding)bind(component, view, R.layout.fragment_choose_online_voice);
  }

  @Deprecated
  @NonNull
  public static FragmentChooseOnlineVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseOnlineVoiceBinding>inflateInternal(inflater, R.layout.fragment_choose_online_voice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseOnlineVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseOnlineVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentChooseOnlineVoiceBinding>inflateInternal(inflater, R.layout.fragment_choose_online_voice, null, false, component);
  }
}
