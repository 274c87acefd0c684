/*
 * Binds the eleven views of R.layout.dialog_add_account_login to typed fields: two edit texts, two
 * images, two linear layouts, four text views and one plain View. The static inflate overloads
 * build a new tree with its binding, while bind wraps a tree already inflated. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the overload that takes
 * one. DialogAddAccountLoginBindingImpl supplies the views, cast from numbered slots in the order
 * of the constructor's parameters. The layout root is not exposed as a field here.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogAddAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoogleLogin;

  @NonNull
  public final LinearLayout llAccountLogin;

  @NonNull
  public final LinearLayout llChangeVersion;

  @NonNull
  public final TextView tvChangePsw;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting it themselves.
   */
  @NonNull
  public final View viewSwitch;

  /**
   * DialogAddAccountLoginBindingImpl passes its slots in exactly this parameter order, so
   * reordering the parameters means reordering those casts as well.
   */
  public DialogAddAccountLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, EditText etPsw, ImageView ivBack,
      ImageView ivGoogleLogin, LinearLayout llAccountLogin, LinearLayout llChangeVersion,
      TextView tvChangePsw, TextView tvLogin, TextView tvRegister, TextView tvVersion,
      View viewSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPsw = etPsw;
    this.ivBack = ivBack;
    this.ivGoogleLogin = ivGoogleLogin;
    this.llAccountLogin = llAccountLogin;
    this.llChangeVersion = llChangeVersion;
    this.tvChangePsw = tvChangePsw;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvVersion = tvVersion;
    this.viewSwitch = viewSwitch;
  }

  @NonNull
  public static DialogAddAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its LayoutInflater meaning: when it is true and root is non-null, the
    // tree is added to root.
    return ViewDataBinding.<DialogAddAccountLoginBinding>inflateInternal(inflater, R.layout.dialog_add_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // into a container.
    return ViewDataBinding.<DialogAddAccountLoginBinding>inflateInternal(inflater, R.layout.dialog_add_account_login, null, false, component);
  }

  public static DialogAddAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree from this layout; the cast throws ClassCastException if that view's
    // binding is of another type.
    return (DialogAddAccountLoginBinding)bind(component, view, R.layout.dialog_add_account_login);
  }
}
