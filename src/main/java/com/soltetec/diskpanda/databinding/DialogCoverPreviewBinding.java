/*
 * Holds typed references to the ImageView named imageView, the close ImageView and the confirm
 * TextView of the dialog_cover_preview layout, using the Android data binding library. Callers
 * obtain an instance through inflate, which creates the views, or through bind, which wraps views
 * already inflated. Short overloads add the default component from DataBindingUtil and hand off to
 * the deprecated overloads. Those overloads pass the layout resource id and cast the returned
 * ViewDataBinding to this type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogCoverPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvConfirm;

    /**
     * The three views arrive already resolved from the layout and are kept in final fields for the
     * binding's lifetime.
     */
    public DialogCoverPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView imageView, ImageView ivClose, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }

    public static DialogCoverPreviewBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCoverPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCoverPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends up inflating with a null parent and attachToRoot false, because the two-argument
        // deprecated overload passes those values.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCoverPreviewBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        return (DialogCoverPreviewBinding) bind(bindingComponent, root, R.layout.dialog_cover_preview);
    }

    @Deprecated
    @NonNull
    public static DialogCoverPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (DialogCoverPreviewBinding) inflateInternal(inflater, R.layout.dialog_cover_preview,
            root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogCoverPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogCoverPreviewBinding)inflateInternal(inflater, R.layout.dialog_cover_preview, null, false, bindingComponent);
    }
}
