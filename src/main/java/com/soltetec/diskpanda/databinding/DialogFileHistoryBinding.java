/*
 * Gives typed access to nine views of the file history dialog layout, among them a UserAvatarView,
 * two ImageViews, a LinearLayout, a FrameLayout and four TextViews. A concrete subclass finds
 * these views and passes them to the constructor, which stores them in final fields. The static
 * inflate overloads create the view tree from R.layout.dialog_file_history through
 * ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding.bind.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate, so the library is reached only from the deprecated overloads.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class DialogFileHistoryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final UserAvatarView ivAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHolder;
    @NonNull
    public final LinearLayout llUserInfo;
    @NonNull
    public final TextView tvCurrVersion;
    @NonNull
    public final TextView tvEditInfo;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvSize;

    /**
     * Parameter order is fixed: flContainer, ivAvatar, ivBack, ivHolder, llUserInfo,
     * tvCurrVersion, tvEditInfo, tvFileName, tvSize. Any subclass must pass its views in exactly
     * this sequence.
     */
    public DialogFileHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContainer, UserAvatarView ivAvatar, ImageView ivBack, ImageView ivHolder,
        LinearLayout llUserInfo, TextView tvCurrVersion, TextView tvEditInfo, TextView tvFileName,
        TextView tvSize) {
        // _localFieldCount is forwarded unchanged; a subclass with nothing to observe passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivHolder = ivHolder;
        this.llUserInfo = llUserInfo;
        this.tvCurrVersion = tvCurrVersion;
        this.tvEditInfo = tvEditInfo;
        this.tvFileName = tvFileName;
        this.tvSize = tvSize;
    }
    @NonNull
    public static DialogFileHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. With attachToRoot true the new tree is added to root;
        // with false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFileHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id picks dialog_file_history; the cast relies on the binding built
        // for that layout being of this type.
        return (DialogFileHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_file_history, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFileHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent; this goes on to the overload that passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFileHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Because no parent is given, the caller must attach the returned root itself.
        return (DialogFileHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_file_history, null, false, component);
    }
    public static DialogFileHistoryBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, without creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFileHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library call that builds or reuses the binding for the view; the result is cast down
        // to this class.
        return (DialogFileHistoryBinding)ViewDataBinding.bind(component, view, R.layout.dialog_file_history);
    }
}
