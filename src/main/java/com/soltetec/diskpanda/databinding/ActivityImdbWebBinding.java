/*
 * Holds typed references to the six views of the activity_imdb_web layout and creates itself in
 * one of two ways: by inflating that layout, or by binding to a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. As a result, all construction ends in inflateInternal or
 * ViewDataBinding.bind with this one layout id.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class ActivityImdbWebBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.FrameLayout flBack;
	@NonNull
	public final android.widget.ImageView ivClose;
	@NonNull
	public final android.widget.ImageView ivLink;
	@NonNull
	public final android.widget.FrameLayout linearLayout;
	@NonNull
	public final android.widget.ProgressBar progressBar;
	@NonNull
	public final android.webkit.WebView webView;
	/**
	 * A concrete subclass calls this with the views it found in the layout. The parent keeps
	 * _localFieldCount as the number of observable fields it may track. Each view goes into a
	 * final field, so it cannot be swapped later.
	 */
	public ActivityImdbWebBinding(
			final Object _bindingComponent,
			final View _root,
			final int _localFieldCount,
			final android.widget.FrameLayout flBack,
			final android.widget.ImageView ivClose,
			final android.widget.ImageView ivLink,
			final android.widget.FrameLayout linearLayout,
			final android.widget.ProgressBar progressBar,
			final android.webkit.WebView webView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.flBack = flBack;
		this.ivClose = ivClose;
		this.ivLink = ivLink;
		this.linearLayout = linearLayout;
		this.progressBar = progressBar;
		this.webView = webView;
	}
	@NonNull
	public static ActivityImdbWebBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityImdbWebBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityImdbWebBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final Object bindingComponent) {
		// With no parent and attachToRoot false, the inflated root stays detached. The caller has
		// to add binding.getRoot() to a window or container itself.
		return ViewDataBinding.<ActivityImdbWebBinding>inflateInternal(inflater, R.layout.activity_imdb_web, null, false, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static ActivityImdbWebBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		return ViewDataBinding.<ActivityImdbWebBinding>inflateInternal(inflater, R.layout.activity_imdb_web, root, attachToRoot, bindingComponent);
	}
	public static ActivityImdbWebBinding bind(@NonNull final View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityImdbWebBinding bind(@NonNull final View view,
			@Nullable final Object bindingComponent) {
		return (ActivityImdbWebBinding)bind(bindingComponent, view, R.layout.activity_imdb_web);
	}
}
