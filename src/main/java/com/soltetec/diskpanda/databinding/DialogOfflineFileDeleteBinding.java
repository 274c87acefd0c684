/*
 * Gives typed access to the views of the dialog_offline_file_delete layout: a root LinearLayout, a
 * RecyclerView and three TextViews, each held in a final field. The bind overloads wrap a view
 * that is already inflated, and the inflate overloads create it from the layout resource. All of
 * them end in ViewDataBinding, which builds the binding, and overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogOfflineFileDeleteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores the views; a subclass finds and casts them first, and each field is assigned
     * exactly once here.
     */
    public DialogOfflineFileDeleteBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView,
            TextView tvNegative, TextView tvPositive, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    /**
     * The view passed in is expected to be the root of dialog_offline_file_delete.
     */
    public static DialogOfflineFileDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOfflineFileDeleteBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for the view.
        return (DialogOfflineFileDeleteBinding)bind(component, view, R.layout.dialog_offline_file_delete);
    }

    @NonNull
    public static DialogOfflineFileDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOfflineFileDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same meaning as LayoutInflater.inflate: root supplies layout params and, when
        // attachToRoot is true, also becomes the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOfflineFileDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogOfflineFileDeleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_offline_file_delete, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogOfflineFileDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the caller places the root view itself, for example as a
        // dialog's content.
        return (DialogOfflineFileDeleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_offline_file_delete, null, false, component);
    }
}
