package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

/**
 * This is the base binding for the privacy manager layout. Views with ids are public final fields
 * that a subclass fills from its mapped view array. The layout declares no variables.
 */
public abstract class ActivityPrivacyManagerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout flPrivacy;
    @NonNull
    public final android.widget.FrameLayout flTerms;
    @NonNull
    public final android.widget.LinearLayout llNotice;
    @NonNull
    public final android.widget.LinearLayout llPush;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchCompat;
    /**
     * This is a nested binding, not a view. Its root view and fields are reached through it.
     */
    @NonNull
    public final com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding toolBar;
    @NonNull
    public final android.widget.TextView tvNotice;

    /** Bind layout and return instance.
     * @param root root view of the dataBinding layout, non null.
     * @param component Optional set the binding component.
     * @return dataBinding instance.
     */
    @Deprecated
    public static ActivityPrivacyManagerBinding bind(@NonNull View root, @Nullable Object component) {
            // This deprecated overload takes the component as a plain Object. The non-deprecated
            // bind passes the default component.
            return (ActivityPrivacyManagerBinding)bind(component, root, R.layout.activity_privacy_manager);
    }
    /** Bind layout and return instance.
     * @param root root view of the dataBinding layout, non null.
     * @return dataBinding instance.
     */
    public static ActivityPrivacyManagerBinding bind(@NonNull View root) {
        // The default component is whatever was set through DataBindingUtil, and it may be null.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** Provides a new inflated layout instance.
     * @param inflater will be used to inflate to layout, non null.
     * @param parent inflated layout will be added to this param.
     * @param attachToParent whether the inflated layout is attached to parent.
     * @param component Optional set the binding component.
     * @return dataBinding instance.
     */
    @Deprecated
    @NonNull
    public static ActivityPrivacyManagerBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Passing a parent lets the root's layout params resolve against it. attachToParent
        // decides whether the view is also added.
        return (ActivityPrivacyManagerBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_privacy_manager, parent, attachToParent, component);
    }
    /** Provides a new inflated layout instance.
     * @param inflater will be used to inflate to layout, non null.
     * @param parent inflated layout will be added to this param.
     * @param attachToParent whether the inflated layout is attached to parent.
     * @return dataBinding instance.
     */
    @NonNull
    public static ActivityPrivacyManagerBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Provides a new inflated layout instance.
     * @param inflater will be used to inflate to layout, non null.
     * @return dataBinding instance.
     */
    @NonNull
    public static ActivityPrivacyManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Provides a new inflated layout instance.
     * @param inflater will be used to inflate to layout, non null.
     * @param component Optional set the binding component.
     * @return dataBinding instance.
     */
    @Deprecated
    @NonNull
    public static ActivityPrivacyManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, nothing is attached and the root's layout params are not resolved
        // against a container.
        return (ActivityPrivacyManagerBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_privacy_manager, null, false, component);
    }

    /**
     * localFieldCount is the number of observed sources the subclass tracks. The Impl passes 1,
     * for the title bar.
     */
    public ActivityPrivacyManagerBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout flPrivacy, android.widget.FrameLayout flTerms, android.widget.LinearLayout llNotice, android.widget.LinearLayout llPush, androidx.appcompat.widget.SwitchCompat switchCompat, com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding toolBar, android.widget.TextView tvNotice) {
        super(bindingComponent, root, localFieldCount);
        this.flPrivacy = flPrivacy;
        this.flTerms = flTerms;
        this.llNotice = llNotice;
        this.llPush = llPush;
        this.switchCompat = switchCompat;
        this.toolBar = toolBar;
        this.tvNotice = tvNotice;
    }

}
