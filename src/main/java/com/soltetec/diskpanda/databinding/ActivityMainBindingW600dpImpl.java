/*
 * Concrete ActivityMainBinding for a layout holding a root FrameLayout and two FrameLayouts with
 * ids, with no included layouts and no observed fields. Its binding state is only a dirty-flag
 * word that invalidateAll sets and executeBindings clears, since there are no expressions to
 * evaluate.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingW600dpImpl extends ActivityMainBinding  {
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.soltetec.diskpanda.R.id.mainFrameLayout, 1);
		sViewsWithIds.put(com.soltetec.diskpanda.R.id.flMusicController, 2);
	}
	@NonNull
	private final android.widget.FrameLayout mboundView0;
	// dirty flag
	private long mDirtyFlags = -1L;
	public ActivityMainBindingW600dpImpl(@Nullable final DataBindingComponent bindingComponent,
			@NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ActivityMainBindingW600dpImpl(final DataBindingComponent bindingComponent,
			final View root,final Object[] bindings) {
		// The local field count is 0 because nothing is observed. The second view argument is null
		// because this layout maps only mainFrameLayout and flMusicController, so code reading
		// that base field from this binding must allow for null.
		super(bindingComponent, root, 0
				, (android.widget.FrameLayout) bindings[2]
				, null
				, (android.widget.FrameLayout) bindings[1]
				);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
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
		// The switch has no cases, so every field change reports false and marks nothing dirty.
		switch (localFieldId) {
		}
		return false;
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
