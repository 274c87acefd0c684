/*
 * Concrete binding for the custom color layout. On construction it walks the inflated tree once,
 * puts each view into a numbered slot, and passes those slots to the CustomColorLayoutBinding
 * constructor. Nothing here binds variables or observable fields. The dirty-flag methods therefore
 * only track whether a rebind is pending, and executeBindings does no more than clear that flag.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class CustomColorLayoutBindingImpl extends CustomColorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots; slot 0 is reserved for the root, so these seven ids fill slots 1
        // to 7. For example, R.id.etColor maps to slot 7, and bindings[7] becomes etColor.
        sViewsWithIds.put(R.id.colorPicker, 1);
        sViewsWithIds.put(R.id.rgCustomColor, 2);
        sViewsWithIds.put(R.id.rbBg, 3);
        sViewsWithIds.put(R.id.rbTitleAndText, 4);
        sViewsWithIds.put(R.id.rbText, 5);
        sViewsWithIds.put(R.id.rbTitle, 6);
        sViewsWithIds.put(R.id.etColor, 7);
    }

    public CustomColorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus the seven mapped views; zero is passed as the local field
        // count because no observable fields are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomColorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (top.defaults.colorpicker.ColorPickerView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            );
        // Clears the root's tag, then setRootTag records this binding on the root so that a later
        // bind on that view can find it.
        this.llColorPicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; requestRebind then asks
                // ViewDataBinding to run executeBindings, which clears the bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers use; the result stays true from
            // construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are kept, so the id and value are ignored and true is returned for any
            // input.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole pass, and it makes hasPendingBindings false until
            // invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
