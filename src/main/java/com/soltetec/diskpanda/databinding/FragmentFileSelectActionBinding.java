/*
 * Holds the views of the fragment_file_select_action layout and offers bind and inflate factories
 * that return them typed. The constructor stores nine views handed in by
 * FragmentFileSelectActionBindingImpl in parameter order, and each field is fixed from then on.
 * The short factory overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those ask the base class to bind or inflate
 * R.layout.fragment_file_select_action and cast the result.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class FragmentFileSelectActionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMarkWatch;
    @NonNull
    public final LinearLayout llCopy;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final LinearLayout llDownload;
    @NonNull
    public final LinearLayout llMarkWatch;
    @NonNull
    public final LinearLayout llMove;
    @NonNull
    public final TextView tvFileNum;
    @NonNull
    public final TextView tvMarkWatch;
    @NonNull
    public final TextView tvOffline;
    /**
     * Parameters are in alphabetical field order, and FragmentFileSelectActionBindingImpl passes
     * its views in this order, so adding or reordering a view means changing both.
     * _localFieldCount sizes the base class's table of observed fields.
     */
    public FragmentFileSelectActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMarkWatch
        , LinearLayout llCopy
        , LinearLayout llDelete
        , LinearLayout llDownload
        , LinearLayout llMarkWatch
        , LinearLayout llMove
        , TextView tvFileNum
        , TextView tvMarkWatch
        , TextView tvOffline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMarkWatch = ivMarkWatch;
        this.llCopy = llCopy;
        this.llDelete = llDelete;
        this.llDownload = llDownload;
        this.llMarkWatch = llMarkWatch;
        this.llMove = llMove;
        this.tvFileNum = tvFileNum;
        this.tvMarkWatch = tvMarkWatch;
        this.tvOffline = tvOffline;
    }

    public static FragmentFileSelectActionBinding bind(@NonNull View view) {
        // No component is passed, so the default one set through DataBindingUtil is used, or null
        // if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFileSelectActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root. With false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFileSelectActionBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the base class for the binding of this layout on the given view and casts it to
        // this type.
        return (FragmentFileSelectActionBinding)bind(component, view, R.layout.fragment_file_select_action);
    }
    @Deprecated
    @NonNull
    public static FragmentFileSelectActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_file_select_action through the base class and casts the
        // returned binding.
        return (FragmentFileSelectActionBinding)inflateInternal(inflater, R.layout.fragment_file_select_action, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFileSelectActionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached anywhere and the caller must
        // add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFileSelectActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFileSelectActionBinding)inflateInternal(inflater, R.layout.fragment_file_select_action, null, false, component);
    }
}
