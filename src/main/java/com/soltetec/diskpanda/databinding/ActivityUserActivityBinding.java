/*
 * Gives typed access to the activity_user_activity layout: a FragmentContainerView and the binding
 * of the included title bar. The static bind and inflate overloads that take no component delegate
 * with DataBindingUtil's default component. The deprecated overloads do the work through the
 * ViewDataBinding helpers keyed by this layout id and cast the result.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.soltetec.diskpanda.R;

@SuppressWarnings("unchecked")
public abstract class ActivityUserActivityBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView flContainer;

    /**
     * This is a nested binding for the included title bar, not a View. Its views are reached
     * through its own fields.
     */
    @NonNull
    public final CommonTitleBarLayoutBinding toolBar;

    /**
     * Both references are stored unchanged; a subclass supplies them after locating the views.
     */
    public ActivityUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView flContainer, CommonTitleBarLayoutBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.toolBar = toolBar;
    }

    public static ActivityUserActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserActivityBinding)bind(component, view, R.layout.activity_user_activity);
    }

    @NonNull
    @Deprecated
    public static ActivityUserActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding for the given layout, and the cast narrows it
        // to this type.
        return (ActivityUserActivityBinding)inflateInternal(inflater, R.layout.activity_user_activity, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUserActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityUserActivityBinding)inflateInternal(inflater, R.layout.activity_user_activity, null, false, component);
    }
}
