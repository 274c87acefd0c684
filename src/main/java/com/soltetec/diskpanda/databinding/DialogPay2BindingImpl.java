/*
 * Concrete binding for dialog_pay2. The public constructor walks the view tree once, placing the
 * root LinearLayout in slot 0 and the thirty id'd views in slots 1 to 30. The private constructor
 * casts each slot in the parent's parameter order, keeps the root in its own field and schedules a
 * first rebind. Pending work is a single dirty bit read under this object's lock. The layout
 * declares no variables, so executeBindings only clears that bit.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetec.diskpanda.R;

public class DialogPay2BindingImpl extends DialogPay2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here differ from the parent's alphabetical parameter order, so the private
        // constructor reads slots out of sequence. Adding a view means updating this map, the
        // count passed to mapBindings and that cast list together.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.llPlan, 2);
        sViewsWithIds.put(R.id.avatarView, 3);
        sViewsWithIds.put(R.id.tvPlan, 4);
        sViewsWithIds.put(R.id.llFreeTab, 5);
        sViewsWithIds.put(R.id.freeLine, 6);
        sViewsWithIds.put(R.id.llPersonal, 7);
        sViewsWithIds.put(R.id.personalLine, 8);
        sViewsWithIds.put(R.id.llFamily, 9);
        sViewsWithIds.put(R.id.familyLine, 10);
        sViewsWithIds.put(R.id.tvFamilyNum, 11);
        sViewsWithIds.put(R.id.flTimeTab, 12);
        sViewsWithIds.put(R.id.llTimeTab, 13);
        sViewsWithIds.put(R.id.tvMonthly, 14);
        sViewsWithIds.put(R.id.tvYearly, 15);
        sViewsWithIds.put(R.id.tvDiscount, 16);
        sViewsWithIds.put(R.id.cardView, 17);
        sViewsWithIds.put(R.id.llFree, 18);
        sViewsWithIds.put(R.id.llPackage, 19);
        sViewsWithIds.put(R.id.ivPopular, 20);
        sViewsWithIds.put(R.id.tvPlanName, 21);
        sViewsWithIds.put(R.id.tvPlanDesc, 22);
        sViewsWithIds.put(R.id.tvPriceMonth, 23);
        sViewsWithIds.put(R.id.tvPay, 24);
        sViewsWithIds.put(R.id.tvPriceYear, 25);
        sViewsWithIds.put(R.id.tvInfoTitle, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.cardView2, 28);
        sViewsWithIds.put(R.id.tvSubscribeDesc, 29);
        sViewsWithIds.put(R.id.tvPrivacy, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPay2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: the root at slot 0 plus the thirty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogPay2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. An example of the reordering: avatarView, the first
        // parameter, comes from slot 3, and cardView from slot 17.
        super(bindingComponent, root, 0
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            );
        // The root is not one of the id'd views, so it is kept here rather than in a parent field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and requests a rebind, so hasPendingBindings stays true until
        // the first executeBindings.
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
        // Every variable id is reported as set, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit under the lock is all a rebind does here; hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
