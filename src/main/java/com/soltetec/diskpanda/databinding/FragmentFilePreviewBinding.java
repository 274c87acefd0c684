/*
 * Declares the view references for the fragment_file_preview layout and the static ways to obtain
 * them. Each public final field is set once in the constructor, which takes the views in
 * alphabetical field order, so FragmentFilePreviewBindingImpl must pass them in exactly that
 * order. The bind methods wrap a view that is already inflated, and the inflate methods create the
 * layout first. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which call the base class and cast the result
 * to this type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.tabs.TabLayout;
import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.NoSlidingViewPager;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class FragmentFilePreviewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitleBar;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout flEmailHint;
    @NonNull
    public final FrameLayout flMessage;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final UserAvatarView ivAvatar;
    @NonNull
    public final ImageView ivCloseEmail;
    @NonNull
    public final ImageView ivCloseFlow;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivTransfer;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llNoFlow;
    @NonNull
    public final CoordinatorLayout llTop;
    @NonNull
    public final View msgDot;
    /**
     * Held through a ViewStubProxy rather than as a plain View, because a stub is replaced by its
     * layout only once inflated. The proxy gives access to that later view and to its binding.
     */
    @NonNull
    public final ViewStubProxy notificationViesStub;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final FrameLayout userFrameLayout;
    @NonNull
    public final NoSlidingViewPager viewPager;
    /**
     * _localFieldCount sizes the base class's table of observed fields, and
     * FragmentFilePreviewBindingImpl passes 0. The view parameters follow field name order, so
     * adding or reordering a view means changing both this list and the implementing constructor.
     */
    public FragmentFilePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTitleBar
        , DrawerLayout drawerLayout
        , FrameLayout flEmailHint
        , FrameLayout flMessage
        , ImageView ivAdd
        , UserAvatarView ivAvatar
        , ImageView ivCloseEmail
        , ImageView ivCloseFlow
        , ImageView ivSearch
        , ImageView ivTransfer
        , View line
        , LinearLayout llNoFlow
        , CoordinatorLayout llTop
        , View msgDot
        , ViewStubProxy notificationViesStub
        , TabLayout tabLayout
        , TextView tvEmail
        , FrameLayout userFrameLayout
        , NoSlidingViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleBar = clTitleBar;
        this.drawerLayout = drawerLayout;
        this.flEmailHint = flEmailHint;
        this.flMessage = flMessage;
        this.ivAdd = ivAdd;
        this.ivAvatar = ivAvatar;
        this.ivCloseEmail = ivCloseEmail;
        this.ivCloseFlow = ivCloseFlow;
        this.ivSearch = ivSearch;
        this.ivTransfer = ivTransfer;
        this.line = line;
        this.llNoFlow = llNoFlow;
        this.llTop = llTop;
        this.msgDot = msgDot;
        this.notificationViesStub = notificationViesStub;
        this.tabLayout = tabLayout;
        this.tvEmail = tvEmail;
        this.userFrameLayout = userFrameLayout;
        this.viewPager = viewPager;
    }

    public static FragmentFilePreviewBinding bind(@NonNull View view) {
        // Uses the application-wide default component, which is null when none has been set
        // through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new layout is added to root. With false, root only supplies
        // layout params and the caller adds the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFilePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for R.layout.fragment_file_preview on this view and casts it to
        // this type.
        return (FragmentFilePreviewBinding)bind(component, view, R.layout.fragment_file_preview);
    }
    @Deprecated
    @NonNull
    public static FragmentFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_file_preview through the base class and casts the returned
        // binding, passing the parent and attach choice on unchanged.
        return (FragmentFilePreviewBinding)inflateInternal(inflater, R.layout.fragment_file_preview, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFilePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFilePreviewBinding)inflateInternal(inflater, R.layout.fragment_file_preview, null, false, component);
    }
}
