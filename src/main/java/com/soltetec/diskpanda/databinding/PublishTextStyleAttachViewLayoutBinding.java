/*
 * Gives typed access to the six text-style buttons and the bubble container of
 * publish_text_style_attach_view_layout. The convenience bind and inflate methods take
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads pass
 * R.layout.publish_text_style_attach_view_layout to ViewDataBinding's bind or inflateInternal and
 * cast the result. The concrete subclass finds the views once in its constructor, and after that
 * the fields are read-only references to them.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.widget.BubbleLayout;
import com.soltetec.diskpanda.R;

public abstract class PublishTextStyleAttachViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionTextBold;

  @NonNull
  public final ImageButton actionTextH1;

  @NonNull
  public final ImageButton actionTextH2;

  @NonNull
  public final ImageButton actionTextH3;

  @NonNull
  public final ImageButton actionTextItalic;

  @NonNull
  public final ImageButton actionTextUnderline;

  /**
   * The concrete subclass fills this from slot 0, so it is the layout's root view rather than a
   * child found by id.
   */
  @NonNull
  public final BubbleLayout bubbleContainer;

  /**
   * The parameter order matters: the subclass passes slots 1, 4, 5, 6, 2, 3 and 0 in this order.
   * Swapping two ImageButton parameters compiles cleanly but silently assigns the wrong buttons.
   */
  public PublishTextStyleAttachViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton actionTextBold, ImageButton actionTextH1,
      ImageButton actionTextH2, ImageButton actionTextH3, ImageButton actionTextItalic,
      ImageButton actionTextUnderline, BubbleLayout bubbleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextBold = actionTextBold;
    this.actionTextH1 = actionTextH1;
    this.actionTextH2 = actionTextH2;
    this.actionTextH3 = actionTextH3;
    this.actionTextItalic = actionTextItalic;
    this.actionTextUnderline = actionTextUnderline;
    this.bubbleContainer = bubbleContainer;
  }

  /**
   * Attaches to a view that was already inflated from this layout, using the default component.
   */
  public static PublishTextStyleAttachViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishTextStyleAttachViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new root is added to root depends on attachToRoot; with false, root only
    // supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishTextStyleAttachViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding machinery which layout this view came from, and the cast
    // expects a subclass of this type back.
    return (PublishTextStyleAttachViewLayoutBinding)bind(component, view, R.layout.publish_text_style_attach_view_layout);
  }

  @Deprecated
  @NonNull
  public static PublishTextStyleAttachViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PublishTextStyleAttachViewLayoutBinding)inflateInternal(inflater, R.layout.publish_text_style_attach_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PublishTextStyleAttachViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishTextStyleAttachViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated bubble container stays detached until the caller adds getRoot()
    // somewhere.
    return (PublishTextStyleAttachViewLayoutBinding)inflateInternal(inflater, R.layout.publish_text_style_attach_view_layout, null, false, component);
  }
}
