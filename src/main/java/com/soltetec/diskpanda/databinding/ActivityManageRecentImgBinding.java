/*
 * Gives named access to the activity_manage_recent_img layout's FrameLayout, RecyclerView, three
 * TextViews and included title bar, the last held as a nested CommonTitleBarLayoutBinding.
 * Instances come from inflating the layout or binding to an existing view. The overloads that lack
 * a component argument resolve DataBindingUtil's default one and delegate to the deprecated forms.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

/**
 * Abstract because a concrete subclass must locate the views and implement rebinding. Callers use
 * the static factories, which return that subclass typed as this class.
 */
public abstract class ActivityManageRecentImgBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.FrameLayout flAction;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull
	public final CommonTitleBarLayoutBinding toolBar;
	@NonNull
	public final android.widget.TextView tvDelete;
	@NonNull
	public final android.widget.TextView tvMove;
	@NonNull
	public final android.widget.TextView tvShare;
	/**
	 * Each final field is assigned once from these arguments, in order. Because the three TextView
	 * parameters share a type, passing two of them in swapped order would still compile and would
	 * leave tvDelete, tvMove and tvShare pointing at the wrong views.
	 */
	public ActivityManageRecentImgBinding(
			final Object _bindingComponent,
			final View _root,
			final int _localFieldCount,
			final android.widget.FrameLayout flAction,
			final androidx.recyclerview.widget.RecyclerView recyclerView,
			final CommonTitleBarLayoutBinding toolBar,
			final android.widget.TextView tvDelete,
			final android.widget.TextView tvMove,
			final android.widget.TextView tvShare
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.flAction = flAction;
		this.recyclerView = recyclerView;
		this.toolBar = toolBar;
		this.tvDelete = tvDelete;
		this.tvMove = tvMove;
		this.tvShare = tvShare;
	}
	@NonNull
	public static ActivityManageRecentImgBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityManageRecentImgBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityManageRecentImgBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final Object bindingComponent) {
		return ViewDataBinding.<ActivityManageRecentImgBinding>inflateInternal(inflater, R.layout.activity_manage_recent_img, null, false, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static ActivityManageRecentImgBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		return ViewDataBinding.<ActivityManageRecentImgBinding>inflateInternal(inflater, R.layout.activity_manage_recent_img, root, attachToRoot, bindingComponent);
	}
	/**
	 * Expects view to be the root of an activity_manage_recent_img inflation; a view from another
	 * layout does not yield this binding.
	 */
	public static ActivityManageRecentImgBinding bind(@NonNull final View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityManageRecentImgBinding bind(@NonNull final View view,
			@Nullable final Object bindingComponent) {
		return (ActivityManageRecentImgBinding)bind(bindingComponent, view, R.layout.activity_manage_recent_img);
	}
}
