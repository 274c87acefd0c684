/*
 * Exposes the activity_user_card layout through three fields: a RecyclerView, a SmartRefreshLayout
 * and the binding of the included title bar. The static bind and inflate overloads either use
 * DataBindingUtil's default component or take one explicitly. The explicit forms are deprecated
 * and call the ViewDataBinding helpers with this layout id.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soltetec.diskpanda.R;

@SuppressWarnings("unchecked")
public abstract class ActivityUserCardBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Unlike the view fields, this is a nested binding, so the title bar's views and rebinds go
     * through it.
     */
    @NonNull
    public final CommonTitleBarLayoutBinding titleBar;

    /**
     * Parameters follow alphabetical field order rather than layout order, so callers must pass
     * them in this order.
     */
    public ActivityUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
            CommonTitleBarLayoutBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * Reuses a view that is already inflated instead of creating a new one.
     */
    public static ActivityUserCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a non-null root with attachToParent false keeps the tree detached but lets root size
     * its layout parameters.
     */
    @NonNull
    public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserCardBinding)bind(component, view, R.layout.activity_user_card);
    }

    @NonNull
    @Deprecated
    public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityUserCardBinding)inflateInternal(inflater, R.layout.activity_user_card, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityUserCardBinding)inflateInternal(inflater, R.layout.activity_user_card, null, false, component);
    }
}
