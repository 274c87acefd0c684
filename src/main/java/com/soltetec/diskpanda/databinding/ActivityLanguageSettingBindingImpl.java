/*
 * Concrete binding for activity_language_setting that locates its views, wires the included title
 * bar as a child binding, and keeps a dirty-flag word to track pending rebinds. The constructor
 * walks the view tree once through mapBindings, then marks everything dirty so a first
 * executeBindings is scheduled. A change reported for toolBar sets bit 0x1 through onFieldChange,
 * and invalidateAll sets bit 0x2. executeBindings clears the word and then forwards execution to
 * toolBar. Every access to mDirtyFlags happens inside synchronized(this).
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.soltetec.diskpanda.BR;

public class ActivityLanguageSettingBindingImpl extends ActivityLanguageSettingBinding  {
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// The array has 6 slots. Index 0 is the root LinearLayout, 1 is the included title bar,
		// and 2 to 5 are the views with ids listed below, matching the casts in the private
		// constructor.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0, 
				new String[] {"common_title_bar_layout"},
				new int[] {1},
				new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.soltetec.diskpanda.R.id.llLanguage, 2);
		sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvAppLanguage, 3);
		sViewsWithIds.put(com.soltetec.diskpanda.R.id.llMediaLanguage, 4);
		sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvMediaLanguage, 5);
	}
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	// dirty flag
	private long mDirtyFlags = -1L;
	public ActivityLanguageSettingBindingImpl(@Nullable final DataBindingComponent bindingComponent,
			@NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ActivityLanguageSettingBindingImpl(final DataBindingComponent bindingComponent,
			final View root,final Object[] bindings) {
		super(bindingComponent, root, 1
				, (android.widget.LinearLayout) bindings[2]
				, (android.widget.LinearLayout) bindings[4]
				, (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[1]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[5]
				);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Registers toolBar as a child of this binding, so that its rebinds are coordinated
		// through this one.
		setContainedBinding(this.toolBar);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		toolBar.invalidateAll();
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}
	@Override
	public boolean onFieldChange(final int localFieldId, final Object object,
			final int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeToolBar(CommonTitleBarLayoutBinding ToolBar, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.toolBar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		executeBindingsOn(toolBar);
	}
	/* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
