/*
 * Holds direct references to the views of the fragment_full_reply layout, including the binding of
 * its included title bar, and offers static factories that create or attach a binding for that
 * layout. The bind and inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.bind or inflateInternal with R.layout.fragment_full_reply and cast the
 * result. The constructor only stores the views it is handed.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.MyRichEditor;

public abstract class FragmentFullReplyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAltVideo;

  @NonNull
  public final ImageView ivInsertImage;

  @NonNull
  public final ImageView ivInsertLink;

  @NonNull
  public final ImageView ivTextStyle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyRichEditor richEditor;

  /**
   * Typed as the included title bar's binding rather than a view, so its inner views are reached
   * through it and its pending bindings run when this binding executes.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  /**
   * View arguments are matched by position in alphabetical order of field name. ivInsertImage,
   * ivInsertLink and ivTextStyle share the ImageView type, so passing two of them out of order
   * still compiles but stores the wrong views.
   */
  public FragmentFullReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAltVideo, ImageView ivInsertImage, ImageView ivInsertLink,
      ImageView ivTextStyle, LinearLayout linearLayout, RecyclerView recyclerView,
      MyRichEditor richEditor, CommonTitleBarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAltVideo = flAltVideo;
    this.ivInsertImage = ivInsertImage;
    this.ivInsertLink = ivInsertLink;
    this.ivTextStyle = ivTextStyle;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.richEditor = richEditor;
    this.toolBar = toolBar;
  }

  public static FragmentFullReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFullReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFullReplyBinding)bind(component, view, R.layout.fragment_full_reply);
  }

  @Deprecated
  @NonNull
  public static FragmentFullReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFullReplyBinding)inflateInternal(inflater, R.layout.fragment_full_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFullReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFullReplyBinding)inflateInternal(inflater, R.layout.fragment_full_reply, null, false, component);
  }
}
