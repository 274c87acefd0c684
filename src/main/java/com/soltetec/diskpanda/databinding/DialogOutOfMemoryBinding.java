/*
 * Gives typed access to the views of the dialog_out_of_memory layout: a close ImageView, a storage
 * ProgressBar and four TextViews, each in a final field. Views come either from bind, for a view
 * already inflated, or from inflate, which creates it from the layout resource. Every path ends in
 * ViewDataBinding with this layout's id, and overloads without a component pass DataBindingUtil's
 * default.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogOutOfMemoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ProgressBar pbStorage;

    @NonNull
    public final TextView tvManageSpace;

    @NonNull
    public final TextView tvPurchaseSpace;

    @NonNull
    public final TextView tvSpace;

    @NonNull
    public final TextView tvUpgrade;

    /**
     * Fields are set once from views a concrete subclass has already located; _localFieldCount
     * tells the base class how many observable slots to track.
     */
    public DialogOutOfMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, ProgressBar pbStorage, TextView tvManageSpace,
            TextView tvPurchaseSpace, TextView tvSpace, TextView tvUpgrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.pbStorage = pbStorage;
        this.tvManageSpace = tvManageSpace;
        this.tvPurchaseSpace = tvPurchaseSpace;
        this.tvSpace = tvSpace;
        this.tvUpgrade = tvUpgrade;
    }

    /**
     * The view passed in should be the root of dialog_out_of_memory.
     */
    public static DialogOutOfMemoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOutOfMemoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding builds; the result is cast back to
        // this type.
        return (DialogOutOfMemoryBinding)bind(component, view, R.layout.dialog_out_of_memory);
    }

    @NonNull
    public static DialogOutOfMemoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOutOfMemoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout params and, when attachToRoot is true, receives the inflated view as a
        // child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOutOfMemoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding in one call.
        return (DialogOutOfMemoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_out_of_memory, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogOutOfMemoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller is responsible for placing getRoot() somewhere.
        return (DialogOutOfMemoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_out_of_memory, null, false, component);
    }
}
