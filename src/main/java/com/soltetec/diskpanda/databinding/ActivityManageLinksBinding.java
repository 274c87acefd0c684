/*
 * Typed view holder for the activity_manage_links layout: a TabLayout, a ViewPager, a
 * LinearLayout, three TextViews and the included title bar as a nested
 * CommonTitleBarLayoutBinding. Construction goes through either inflateInternal, which inflates
 * the layout fresh, or ViewDataBinding.bind, which wraps views that already exist. The convenience
 * overloads supply DataBindingUtil's default component first.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class ActivityManageLinksBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.LinearLayout llEmpty;
	@NonNull
	public final com.google.android.material.tabs.TabLayout tabLayout;
	@NonNull
	public final CommonTitleBarLayoutBinding toolBar;
	@NonNull
	public final android.widget.TextView tvAdd;
	@NonNull
	public final android.widget.TextView tvDir;
	@NonNull
	public final android.widget.TextView tvEmptyText;
	/**
	 * This is the androidx.viewpager ViewPager, not ViewPager2, so any adapter set on it must be a
	 * PagerAdapter.
	 */
	@NonNull
	public final androidx.viewpager.widget.ViewPager viewPager;
	/**
	 * The impl supplies these from mapBindings slots 4, 2, 1, 6, 3, 5 and 7, in parameter order.
	 * It passes 1 as _localFieldCount, for toolBar.
	 */
	public ActivityManageLinksBinding(
			final Object _bindingComponent,
			final View _root,
			final int _localFieldCount,
			final android.widget.LinearLayout llEmpty,
			final com.google.android.material.tabs.TabLayout tabLayout,
			final CommonTitleBarLayoutBinding toolBar,
			final android.widget.TextView tvAdd,
			final android.widget.TextView tvDir,
			final android.widget.TextView tvEmptyText,
			final androidx.viewpager.widget.ViewPager viewPager
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llEmpty = llEmpty;
		this.tabLayout = tabLayout;
		this.toolBar = toolBar;
		this.tvAdd = tvAdd;
		this.tvDir = tvDir;
		this.tvEmptyText = tvEmptyText;
		this.viewPager = viewPager;
	}
	@NonNull
	public static ActivityManageLinksBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityManageLinksBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityManageLinksBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final Object bindingComponent) {
		return ViewDataBinding.<ActivityManageLinksBinding>inflateInternal(inflater, R.layout.activity_manage_links, null, false, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static ActivityManageLinksBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		// Passing a root with attachToRoot false still lets that root's layout parameters apply to
		// the new top view without adding it as a child.
		return ViewDataBinding.<ActivityManageLinksBinding>inflateInternal(inflater, R.layout.activity_manage_links, root, attachToRoot, bindingComponent);
	}
	public static ActivityManageLinksBinding bind(@NonNull final View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityManageLinksBinding bind(@NonNull final View view,
			@Nullable final Object bindingComponent) {
		return (ActivityManageLinksBinding)bind(bindingComponent, view, R.layout.activity_manage_links);
	}
}
