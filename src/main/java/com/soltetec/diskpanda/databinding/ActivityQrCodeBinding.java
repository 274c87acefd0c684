package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

/**
 * This is the binding for the QR code layout. It declares no id views and no variables, so it
 * holds only the root and the factory methods.
 */
public abstract class ActivityQrCodeBinding extends ViewDataBinding {

    /** Bind layout and return instance.
     * @param root root view of the dataBinding layout, non null.
     * @param component Optional set the binding component.
     * @return dataBinding instance.
     */
    @Deprecated
    public static ActivityQrCodeBinding bind(@NonNull View root, @Nullable Object component) {
            // This deprecated form takes the component as an Object. bind(View) passes the default
            // component instead.
            return (ActivityQrCodeBinding)bind(component, root, R.layout.activity_qr_code);
    }
    /** Bind layout and return instance.
     * @param root root view of the dataBinding layout, non null.
     * @return dataBinding instance.
     */
    public static ActivityQrCodeBinding bind(@NonNull View root) {
        // The default component comes from DataBindingUtil and may be null.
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
    public static ActivityQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent supplies layout params for the root. attachToParent decides whether the view
        // is added to it.
        return (ActivityQrCodeBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_qr_code, parent, attachToParent, component);
    }
    /** Provides a new inflated layout instance.
     * @param inflater will be used to inflate to layout, non null.
     * @param parent inflated layout will be added to this param.
     * @param attachToParent whether the inflated layout is attached to parent.
     * @return dataBinding instance.
     */
    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Provides a new inflated layout instance.
     * @param inflater will be used to inflate to layout, non null.
     * @return dataBinding instance.
     */
    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Provides a new inflated layout instance.
     * @param inflater will be used to inflate to layout, non null.
     * @param component Optional set the binding component.
     * @return dataBinding instance.
     */
    @Deprecated
    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is not attached and its root layout params have no container to
        // resolve against.
        return (ActivityQrCodeBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
    }

    /**
     * localFieldCount is the number of observed sources a subclass tracks.
     */
    public ActivityQrCodeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
