/*
 * Exposes the LinearLayout and RecyclerView of the dialog_choose_video_lang layout as typed fields
 * through the Android data binding library. An instance comes from inflating the layout with an
 * inflate overload or from wrapping an inflated root with bind. Each non-deprecated overload
 * fetches the default binding component from DataBindingUtil. It then forwards to a deprecated
 * overload that takes the component explicitly, passes the layout resource id to ViewDataBinding
 * and casts the result to this type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogChooseVideoLangBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views handed in by a subclass, which finds them in the inflated hierarchy; the
     * local field count goes to ViewDataBinding unchanged.
     */
    public DialogChooseVideoLangBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout linearLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    public static DialogChooseVideoLangBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChooseVideoLangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChooseVideoLangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseVideoLangBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        return (DialogChooseVideoLangBinding) bind(bindingComponent, root, R.layout.dialog_choose_video_lang);
    }

    @Deprecated
    @NonNull
    public static DialogChooseVideoLangBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (DialogChooseVideoLangBinding) inflateInternal(inflater, R.layout.dialog_choose_video_lang,
            root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogChooseVideoLangBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, LayoutInflater applies no parent layout
        // parameters, so the caller must attach the returned root itself.
        return (DialogChooseVideoLangBinding)inflateInternal(inflater, R.layout.dialog_choose_video_lang, null, false, bindingComponent);
    }
}
