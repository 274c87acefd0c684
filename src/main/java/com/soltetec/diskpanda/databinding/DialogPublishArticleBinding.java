/*
 * Collects the named views of the dialog_publish_article layout into eighteen final fields. These
 * include a WebView, a title EditText, action and user rows, image controls, a progress bar and an
 * image list, plus textStyle, a nested PublishTextStyleAttachViewLayoutBinding. Instances come
 * only from the static bind and inflate overloads. These supply the default component when it is
 * omitted, then hand this layout id to ViewDataBinding's bind or inflateInternal and cast the
 * concrete result.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogPublishArticleBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View collaborateView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flCollaborate;

  @NonNull
  public final FrameLayout flSendCopy;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivTextStyle;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final View sendCopyView;

  /**
   * The views inside this nested binding are reached through its own fields, not through this
   * class.
   */
  @NonNull
  public final PublishTextStyleAttachViewLayoutBinding textStyle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final WebView webView;

  /**
   * Takes twenty-one arguments: the three base values, then the eighteen views in alphabetical
   * field order, each stored in the same-named field. Several neighbours share a type, such as
   * flCollaborate and flSendCopy or tvCancel and tvPublish, so passing them out of order would
   * still compile but bind the wrong view.
   */
  public DialogPublishArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View collaborateView, EditText etTitle, FrameLayout flCollaborate, FrameLayout flSendCopy,
      ImageView ivImage, ImageView ivLast, ImageView ivNext, ImageView ivTextStyle,
      LinearLayout llAction, LinearLayout llUser, ProgressBar progressBar, RecyclerView rvImage,
      View sendCopyView, PublishTextStyleAttachViewLayoutBinding textStyle, TextView tvCancel,
      TextView tvPublish, TextView tvUser, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collaborateView = collaborateView;
    this.etTitle = etTitle;
    this.flCollaborate = flCollaborate;
    this.flSendCopy = flSendCopy;
    this.ivImage = ivImage;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivTextStyle = ivTextStyle;
    this.llAction = llAction;
    this.llUser = llUser;
    this.progressBar = progressBar;
    this.rvImage = rvImage;
    this.sendCopyView = sendCopyView;
    this.textStyle = textStyle;
    this.tvCancel = tvCancel;
    this.tvPublish = tvPublish;
    this.tvUser = tvUser;
    this.webView = webView;
  }

  public static DialogPublishArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublishArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup only yields a binding for a view tree inflated from dialog_publish_article.
    return (DialogPublishArticleBinding)bind(component, view, R.layout.dialog_publish_article);
  }

  @NonNull
  public static DialogPublishArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPublishArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPublishArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null no parent layout parameters are applied; when attachToRoot is true the
    // inflated tree is also added to root.
    return (DialogPublishArticleBinding)inflateInternal(inflater, R.layout.dialog_publish_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPublishArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shortcut for a null root with attachToRoot false, so the caller must attach the returned
    // root view itself.
    return (DialogPublishArticleBinding)inflateInternal(inflater, R.layout.dialog_publish_article, null, false, component);
  }
}
