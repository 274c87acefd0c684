/*
 * Exposes the export progress dialog's three views as final fields: a ProgressBar, a size progress
 * TextView and a stop TextView. Callers obtain an instance either by inflating
 * R.layout.dialog_export_files_progress or by binding an existing view. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this abstract
 * class. The overloads without a component pass DataBindingUtil.getDefaultComponent() along, and
 * the deprecated ones accept an explicit component.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogExportFilesProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pbExport;
    @NonNull
    public final TextView tvSizeProgress;
    @NonNull
    public final TextView tvStop;

    /**
     * Receives views a subclass has already located and cast. They are kept as final fields, so
     * each binding refers to one view tree for its whole life.
     */
    public DialogExportFilesProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar pbExport, TextView tvSizeProgress, TextView tvStop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbExport = pbExport;
        this.tvSizeProgress = tvSizeProgress;
        this.tvStop = tvStop;
    }
    @NonNull
    public static DialogExportFilesProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot true adds the inflated layout to root; passing false only
        // borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogExportFilesProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which layout is inflated; the cast assumes the binding built for
        // it is of this type.
        return (DialogExportFilesProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_export_files_progress, root, attachToRoot, component);
    }
    @NonNull
    public static DialogExportFilesProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogExportFilesProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller must attach the returned root
        // itself.
        return (DialogExportFilesProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_export_files_progress, null, false, component);
    }
    /**
     * For views not inflated through this class, for example ones placed by other code; no new
     * view is created.
     */
    public static DialogExportFilesProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogExportFilesProgressBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Builds or finds the binding for the given view against dialog_export_files_progress.
        return (DialogExportFilesProgressBinding)ViewDataBinding.bind(component, view, R.layout.dialog_export_files_progress);
    }
}
