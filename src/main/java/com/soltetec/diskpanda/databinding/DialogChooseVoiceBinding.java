/*
 * Exposes the close ImageView, TabLayout and ViewPager of the dialog_choose_voice layout as final,
 * non-null fields. Instances come from inflate, which builds the view tree, or from bind, which
 * attaches to a tree already inflated; both forward the layout id dialog_choose_voice to
 * ViewDataBinding. The overloads without a component argument look up DataBindingUtil's default
 * component and then call the deprecated variants, so every path ends in one of the same two
 * ViewDataBinding calls.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.soltetec.diskpanda.R;

public abstract class DialogChooseVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Fields are assigned once here and never reassigned, so a binding always refers to the views
     * of the tree it was built from.
     */
    public DialogChooseVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView ivClose, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static DialogChooseVoiceBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChooseVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChooseVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseVoiceBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        return (DialogChooseVoiceBinding) bind(bindingComponent, root, R.layout.dialog_choose_voice);
    }

    @Deprecated
    @NonNull
    public static DialogChooseVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and the caller must add the view.
        return (DialogChooseVoiceBinding) inflateInternal(inflater, R.layout.dialog_choose_voice,
            root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogChooseVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogChooseVoiceBinding)inflateInternal(inflater, R.layout.dialog_choose_voice, null, false, bindingComponent);
    }
}
