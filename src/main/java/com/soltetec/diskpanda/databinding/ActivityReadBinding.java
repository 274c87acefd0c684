package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

/**
 * This is the binding for the read layout. Its six views with ids are public final fields, set
 * once in the constructor. The layout declares no variables.
 */
public abstract class ActivityReadBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView cursorLeft;
    @NonNull
    public final android.widget.ImageView cursorRight;
    @NonNull
    public final android.widget.FrameLayout flReadView;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.RelativeLayout rlController;
    /**
     * This is typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View textMenuPosition;

    /** Bind layout and return instance.
     * @param root root view of the dataBinding layout, non null.
     * @param component Optional set the binding component.
     * @return dataBinding instance.
     */
    @Deprecated
    public static ActivityReadBinding bind(@NonNull View root, @Nullable Object component) {
            // This deprecated form takes the component as an Object. bind(View) passes the default
            // component.
            return (ActivityReadBinding)bind(component, root, R.layout.activity_read);
    }
    /** Bind layout and return instance.
     * @param root root view of the dataBinding layout, non null.
     * @return dataBinding instance.
     */
    public static ActivityReadBinding bind(@NonNull View root) {
        // The default component is set through DataBindingUtil and may be null.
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
    public static ActivityReadBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent supplies the root's layout params. attachToParent decides whether the view is
        // added to it.
        return (ActivityReadBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_read, parent, attachToParent, component);
    }
    /** Provides a new inflated layout instance.
     * @param inflater will be used to inflate to layout, non null.
     * @param parent inflated layout will be added to this param.
     * @param attachToParent whether the inflated layout is attached to parent.
     * @return dataBinding instance.
     */
    @NonNull
    public static ActivityReadBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Provides a new inflated layout instance.
     * @param inflater will be used to inflate to layout, non null.
     * @return dataBinding instance.
     */
    @NonNull
    public static ActivityReadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Provides a new inflated layout instance.
     * @param inflater will be used to inflate to layout, non null.
     * @param component Optional set the binding component.
     * @return dataBinding instance.
     */
    @Deprecated
    @NonNull
    public static ActivityReadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is not attached and its root layout params are not resolved
        // against a container.
        return (ActivityReadBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_read, null, false, component);
    }

    /**
     * Arguments follow the field order. A subclass must pass each view from the slot that matches
     * its id.
     */
    public ActivityReadBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView cursorLeft, android.widget.ImageView cursorRight, android.widget.FrameLayout flReadView, android.widget.FrameLayout frameLayout, android.widget.RelativeLayout rlController, android.view.View textMenuPosition) {
        super(bindingComponent, root, localFieldCount);
        this.cursorLeft = cursorLeft;
        this.cursorRight = cursorRight;
        this.flReadView = flReadView;
        this.frameLayout = frameLayout;
        this.rlController = rlController;
        this.textMenuPosition = textMenuPosition;
    }

}
