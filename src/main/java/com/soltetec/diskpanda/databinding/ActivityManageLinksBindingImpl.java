/*
 * Concrete binding for activity_manage_links. It finds the root, six views with ids and the
 * included title bar in one tree walk, treats the title bar as a nested binding, and tracks rebind
 * work in a flag word. Bit 0x1 records a change reported for toolBar and bit 0x2 is set by
 * invalidateAll; hasPendingBindings checks this word and then toolBar. executeBindings clears the
 * flags and runs toolBar's pending bindings, as it has nothing else to evaluate. The lifecycle
 * owner is pushed down to toolBar so both share it.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.soltetec.diskpanda.BR;

public class ActivityManageLinksBindingImpl extends ActivityManageLinksBinding  {
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Size 8 covers the root (0), the included title bar (1) and the six views with ids (2 to
		// 7). The include is registered under parent slot 0, the root.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
		sIncludes.setIncludes(0, 
				new String[] {"common_title_bar_layout"},
				new int[] {1},
				new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.soltetec.diskpanda.R.id.tabLayout, 2);
		sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvDir, 3);
		sViewsWithIds.put(com.soltetec.diskpanda.R.id.llEmpty, 4);
		sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvEmptyText, 5);
		sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvAdd, 6);
		sViewsWithIds.put(com.soltetec.diskpanda.R.id.viewPager, 7);
	}
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	// dirty flag
	private long mDirtyFlags = -1L;
	public ActivityManageLinksBindingImpl(@Nullable final DataBindingComponent bindingComponent,
			@NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ActivityManageLinksBindingImpl(final DataBindingComponent bindingComponent,
			final View root,final Object[] bindings) {
		super(bindingComponent, root, 1
				, (android.widget.LinearLayout) bindings[4]
				, (com.google.android.material.tabs.TabLayout) bindings[2]
				, (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[1]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[5]
				, (androidx.viewpager.widget.ViewPager) bindings[7]
				);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// mapBindings has already used the root's tag to locate it, so the tag is cleared here.
		this.mboundView0.setTag(null);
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
	/**
	 * Only BR._all, meaning the whole child changed, sets bit 0x1 and returns true. Any other
	 * fieldId returns false without touching the flags.
	 */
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
		// The flags are cleared under the lock before work starts. A change that arrives during
		// execution sets a bit again and is picked up by the next pass.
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
