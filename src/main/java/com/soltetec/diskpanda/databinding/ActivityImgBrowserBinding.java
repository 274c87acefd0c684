/*
 * Exposes the single ViewPager2 of the activity_img_browser layout and produces the binding either
 * by inflating that layout or by wrapping a view already inflated from it. Each convenience
 * overload resolves DataBindingUtil's default component and delegates, so both paths end in one
 * call that names R.layout.activity_img_browser.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class ActivityImgBrowserBinding extends ViewDataBinding {
	@NonNull
	public final androidx.viewpager2.widget.ViewPager2 viewPager;
	public ActivityImgBrowserBinding(
			final Object _bindingComponent,
			final View _root,
			final int _localFieldCount,
			final androidx.viewpager2.widget.ViewPager2 viewPager
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.viewPager = viewPager;
	}
	@NonNull
	public static ActivityImgBrowserBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityImgBrowserBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityImgBrowserBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final Object bindingComponent) {
		return ViewDataBinding.<ActivityImgBrowserBinding>inflateInternal(inflater, R.layout.activity_img_browser, null, false, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static ActivityImgBrowserBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		// When attachToRoot is true the inflated views are added to root. When it is false, root
		// only supplies layout parameters for the top-level view.
		return ViewDataBinding.<ActivityImgBrowserBinding>inflateInternal(inflater, R.layout.activity_img_browser, root, attachToRoot, bindingComponent);
	}
	public static ActivityImgBrowserBinding bind(@NonNull final View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityImgBrowserBinding bind(@NonNull final View view,
			@Nullable final Object bindingComponent) {
		// The result is cast to this type, so view must come from the activity_img_browser layout
		// or the cast fails.
		return (ActivityImgBrowserBinding)bind(bindingComponent, view, R.layout.activity_img_browser);
	}
}
