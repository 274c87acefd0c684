/*
 * Gives typed access to the eight views of the fragment_file_select layout, along with static bind
 * and inflate factories for it. The constructor takes the views in alphabetical field order and
 * stores each in a final field. Every short overload fills in DataBindingUtil's default component
 * and forwards to a deprecated overload. That overload binds or inflates
 * R.layout.fragment_file_select through the base class and casts the result to this type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class FragmentFileSelectBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvFolder;
    @NonNull
    public final TextView tvPath;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSelectAll;
    @NonNull
    public final TextView tvTitle;
    /**
     * An implementing class must pass the views in this parameter order. _localFieldCount sizes
     * the base class's table of observed fields.
     */
    public FragmentFileSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , ImageView ivBack
        , RecyclerView rvFolder
        , TextView tvPath
        , TextView tvSave
        , TextView tvSearch
        , TextView tvSelectAll
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.rvFolder = rvFolder;
        this.tvPath = tvPath;
        this.tvSave = tvSave;
        this.tvSearch = tvSearch;
        this.tvSelectAll = tvSelectAll;
        this.tvTitle = tvTitle;
    }

    public static FragmentFileSelectBinding bind(@NonNull View view) {
        // Uses the default component set through DataBindingUtil, which is null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFileSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root. With false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFileSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the base class for the binding of R.layout.fragment_file_select on this view and
        // casts it.
        return (FragmentFileSelectBinding)bind(component, view, R.layout.fragment_file_select);
    }
    @Deprecated
    @NonNull
    public static FragmentFileSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through the base class, passing the parent and attach choice on
        // unchanged.
        return (FragmentFileSelectBinding)inflateInternal(inflater, R.layout.fragment_file_select, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller adds the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFileSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFileSelectBinding)inflateInternal(inflater, R.layout.fragment_file_select, null, false, component);
    }
}
