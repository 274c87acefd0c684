/*
 * Describes the activity_language_setting layout as typed fields: two LinearLayouts, two TextViews
 * and the included title bar. The title bar is held as its own CommonTitleBarLayoutBinding rather
 * than as a plain view. The static inflate and bind factories all funnel into ViewDataBinding with
 * this layout id; the shorter ones first fetch DataBindingUtil's default component.
 * ActivityLanguageSettingBindingImpl fills the fields and handles rebinding.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class ActivityLanguageSettingBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.LinearLayout llLanguage;
	@NonNull
	public final android.widget.LinearLayout llMediaLanguage;
	/**
	 * An included layout appears here as a nested binding. Its views are reached through toolBar's
	 * own fields, and its rebinds are run by the outer binding's executeBindings.
	 */
	@NonNull
	public final CommonTitleBarLayoutBinding toolBar;
	@NonNull
	public final android.widget.TextView tvAppLanguage;
	@NonNull
	public final android.widget.TextView tvMediaLanguage;
	/**
	 * The arguments after _localFieldCount map one-to-one onto the final fields. The impl passes 1
	 * as the count, for the single observed toolBar binding.
	 */
	public ActivityLanguageSettingBinding(
			final Object _bindingComponent,
			final View _root,
			final int _localFieldCount,
			final android.widget.LinearLayout llLanguage,
			final android.widget.LinearLayout llMediaLanguage,
			final CommonTitleBarLayoutBinding toolBar,
			final android.widget.TextView tvAppLanguage,
			final android.widget.TextView tvMediaLanguage
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llLanguage = llLanguage;
		this.llMediaLanguage = llMediaLanguage;
		this.toolBar = toolBar;
		this.tvAppLanguage = tvAppLanguage;
		this.tvMediaLanguage = tvMediaLanguage;
	}
	@NonNull
	public static ActivityLanguageSettingBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityLanguageSettingBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityLanguageSettingBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final Object bindingComponent) {
		return ViewDataBinding.<ActivityLanguageSettingBinding>inflateInternal(inflater, R.layout.activity_language_setting, null, false, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static ActivityLanguageSettingBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		return ViewDataBinding.<ActivityLanguageSettingBinding>inflateInternal(inflater, R.layout.activity_language_setting, root, attachToRoot, bindingComponent);
	}
	/**
	 * Use this when the layout was inflated elsewhere, for example by setContentView. The default
	 * component comes from DataBindingUtil and may be null if none was set.
	 */
	public static ActivityLanguageSettingBinding bind(@NonNull final View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityLanguageSettingBinding bind(@NonNull final View view,
			@Nullable final Object bindingComponent) {
		return (ActivityLanguageSettingBinding)bind(bindingComponent, view, R.layout.activity_language_setting);
	}
}
