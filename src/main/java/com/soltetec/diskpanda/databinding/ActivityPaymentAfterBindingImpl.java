/*
 * Binds a PaymentAfterViewModel to the payment-result screen. It keeps the views found in the
 * inflated layout, watches the view model and five of its observable fields, and pushes their
 * values into text, image and visibility setters. An observable change only sets a bit in
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. Bit 0x80 means "everything" and bit 0x4
 * means "new view model", so both appear in every view's mask. The included title bar is a child
 * binding that is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.utils.BindingAdapters;
import com.soltetec.diskpanda.view.activity.payment.PaymentAfterViewModel;

public class ActivityPaymentAfterBindingImpl extends ActivityPaymentAfterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots: indexes 0 to 8 are the bound views, 9 is the included
        // title bar and 10 is tvDone, which is found through its id in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root at index 0 includes common_title_bar_layout, and that layout's binding lands in
        // slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {9},
            new int[] {R.layout.common_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDone, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityPaymentAfterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 11-slot array; the private
        // constructor then casts it into fields, so the slot numbers must match sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentAfterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable ids, 0 to 6, that onFieldChange dispatches on. Slots
        // 9 and 10 become the base class's toolbar and tvDone fields.
        super(bindingComponent, root, 7
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's layout tag has served its purpose once mapBindings has found the view, so it
        // is cleared after the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Registers the title bar as a child binding so its rebinds follow this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts with a full bind, so the views are filled from the view model state before any
        // single field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x80 alone marks every view dirty because
                // every mask in executeBindings includes it. It also replaces the all-ones
                // starting value of the field.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any of this binding's own bits is set or, below, if the
            // title bar has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the vm variable, the same id passed to notifyPropertyChanged in setVm.
        // Any other id returns false, so the caller knows the variable was not accepted here.
        if (4 == variableId) {
            setVm((com.soltetec.diskpanda.view.activity.payment.PaymentAfterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.soltetec.diskpanda.view.activity.payment.PaymentAfterViewModel Vm) {
        // Local id 2 ties the view model to onChangeVm, so its later whole-object notifications
        // mark bit 0x4. Passing null drops the registration on the previous view model.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in every field mask, so a new view model makes executeBindings re-read
            // all five fields and re-register them against it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included title bar observes with this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration. The return value tells the
        // caller whether a rebind is needed, so unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.soltetec.diskpanda.view.activity.payment.PaymentAfterViewModel) object, fieldId);
            case 3 :
                return onChangeVmStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmAutoRenew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmExpireTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPackageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding Toolbar, int fieldId) {
        // Only field id 0, the whole-object change, sets a bit. Bit 0x1 is outside every view
        // mask, so its effect is the rebind that reaches executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.databinding.ObservableField<java.lang.String> VmAmount, int fieldId) {
        // Bit 0x2 falls only under mask 0x86, so this refreshes just the amount text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.soltetec.diskpanda.view.activity.payment.PaymentAfterViewModel Vm, int fieldId) {
        // This uses the same rule as the other handlers, but bit 0x4 refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableInt VmStatus, int fieldId) {
        // Bit 0x8 falls under mask 0x8c, which recomputes the icon, the status text and both
        // visibility flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoRenew(androidx.databinding.ObservableBoolean VmAutoRenew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpireTime(androidx.databinding.ObservableField<java.lang.String> VmExpireTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPackageName(androidx.databinding.ObservableField<java.lang.String> VmPackageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives mid-bind
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null vm leaves every value at its default: null texts, false booleans and status 0.
        // Status 0 shows the processing state.
        PaymentAfterViewModel vm = mVm;
        java.lang.String vmPackageNameGet = null;
        java.lang.String vmAmountGet = null;
        java.lang.String statusText = null;
        java.lang.String vmExpireTimeGet = null;
        boolean statusSuccess = false;
        boolean statusNotSuccess = false;
        boolean vmAutoRenewGet = false;
        int vmStatusGet = 0;
        ObservableField<java.lang.String> vmAmount = null;
        ObservableInt vmStatus = null;
        ObservableBoolean vmAutoRenew = null;
        ObservableField<java.lang.String> vmExpireTime = null;
        ObservableField<java.lang.String> vmPackageName = null;

        // 0xfe covers every bit except the toolbar's 0x1, so a change only to the toolbar skips
        // all view-model reads.
        if ((dirtyFlags & 0xfeL) != 0) {
            // 0x86 combines invalidate-all 0x80, new vm 0x4 and amount changed 0x2. The same
            // pattern gives 0x8c for status, 0x94 for autoRenew, 0xa4 for expireTime and 0xc4 for
            // packageName.
            if ((dirtyFlags & 0x86L) != 0) {
                if (vm != null) {
                    // read vm.getAmount()
                    vmAmount = vm.getAmount();
                }
                // The registration runs even when vmAmount is null, which drops any listener on a
                // previous field.
                updateRegistration(1, vmAmount);

                if (vmAmount != null) {
                    // read vm.amount.get()
                    vmAmountGet = vmAmount.get();
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                if (vm != null) {
                    // read vm.getStatus()
                    vmStatus = vm.getStatus();
                }
                updateRegistration(3, vmStatus);

                if (vmStatus != null) {
                    // read vm.status.get()
                    vmStatusGet = vmStatus.get();
                }
                // status 1 means the payment went through
                statusNotSuccess = vmStatusGet != 1;
                statusSuccess = vmStatusGet == 1;
                if ((dirtyFlags & 0x8cL) != 0) {
                    // 0xa00 adds bit 0x800, which picks the success icon below, and 0x500 adds
                    // 0x400 for the waiting icon. For example, if status becomes 1,
                    // onChangeVmStatus sets 0x8, this branch adds 0x800, and statusIcon becomes
                    // ic_payment_successful.
                    if (statusSuccess) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }
                statusText = ((statusSuccess) ? ("Payment Successful") : ("Payment Processing"));
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (vm != null) {
                    // read vm.getAutoRenew()
                    vmAutoRenew = vm.getAutoRenew();
                }
                updateRegistration(4, vmAutoRenew);

                if (vmAutoRenew != null) {
                    // read vm.autoRenew.get()
                    vmAutoRenewGet = vmAutoRenew.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (vm != null) {
                    // read vm.getExpireTime()
                    vmExpireTime = vm.getExpireTime();
                }
                updateRegistration(5, vmExpireTime);

                if (vmExpireTime != null) {
                    // read vm.expireTime.get()
                    vmExpireTimeGet = vmExpireTime.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (vm != null) {
                    // read vm.getPackageName()
                    vmPackageName = vm.getPackageName();
                }
                updateRegistration(6, vmPackageName);

                if (vmPackageName != null) {
                    // read vm.packageName.get()
                    vmPackageNameGet = vmPackageName.get();
                }
            }
        }

        int waitingIcon = ((dirtyFlags & 0x400L) != 0) ? R.mipmap.ic_payment_waiting : 0;
        int successIcon = ((dirtyFlags & 0x800L) != 0) ? R.mipmap.ic_payment_successful : 0;
        // Outside mask 0x8c statusIcon stays 0, but it is only applied inside the 0x8c block
        // below, so a change to another field never touches the image.
        int statusIcon = ((dirtyFlags & 0x8cL) != 0) ? ((statusSuccess) ? (successIcon) : (waitingIcon)) : 0;

        if ((dirtyFlags & 0x8cL) != 0) {
            BindingAdapters.setSrc(this.mboundView1, statusIcon);
            TextViewBindingAdapter.setText(this.mboundView2, statusText);
            // The progress bar and the success block get opposite flags, so exactly one of them
            // receives true.
            BindingAdapters.goneUnless(this.mboundView3, statusNotSuccess);
            BindingAdapters.goneUnless(this.mboundView4, statusSuccess);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmPackageNameGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            BindingAdapters.goneUnless(this.mboundView6, vmAutoRenewGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, vmExpireTimeGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, vmAmountGet);
        }
        // The title bar's own pending bindings run on every pass, including a pass where only bit
        // 0x1 was set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
