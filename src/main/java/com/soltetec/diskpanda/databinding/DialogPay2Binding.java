/*
 * Gives typed access to the thirty views of the dialog_pay2 layout, each in a final field. These
 * cover a back button, an avatar, plan tabs, month and year price views, a RecyclerView and
 * privacy text. A concrete subclass finds the views and hands them to the constructor in parameter
 * order. Callers then get an instance from bind, for a view already inflated, or from inflate,
 * which creates the view from the layout resource. All paths pass this layout's id to
 * ViewDataBinding, and overloads without a component use DataBindingUtil's default one.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class DialogPay2Binding extends ViewDataBinding {
    /**
     * A custom widget from the app's own view package rather than a platform view.
     */
    @NonNull
    public final UserAvatarView avatarView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardView2;

    /**
     * Held as a plain View, like freeLine and personalLine, so only View methods apply without a
     * cast.
     */
    @NonNull
    public final View familyLine;

    @NonNull
    public final FrameLayout flTimeTab;

    @NonNull
    public final View freeLine;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPopular;

    @NonNull
    public final LinearLayout llFamily;

    @NonNull
    public final LinearLayout llFree;

    @NonNull
    public final LinearLayout llFreeTab;

    @NonNull
    public final LinearLayout llPackage;

    @NonNull
    public final LinearLayout llPersonal;

    @NonNull
    public final LinearLayout llPlan;

    @NonNull
    public final LinearLayout llTimeTab;

    @NonNull
    public final View personalLine;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvFamilyNum;

    @NonNull
    public final TextView tvInfoTitle;

    @NonNull
    public final TextView tvMonthly;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPlan;

    @NonNull
    public final TextView tvPlanDesc;

    @NonNull
    public final TextView tvPlanName;

    @NonNull
    public final TextView tvPriceMonth;

    @NonNull
    public final TextView tvPriceYear;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvSubscribeDesc;

    @NonNull
    public final TextView tvYearly;

    /**
     * Parameters run in alphabetical order of field name, not layout order. Many neighbours share
     * a type, such as the thirteen TextViews, so a swapped argument still compiles and silently
     * puts a view into the wrong field.
     */
    public DialogPay2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            UserAvatarView avatarView, CardView cardView, CardView cardView2, View familyLine,
            FrameLayout flTimeTab, View freeLine, ImageView ivBack, ImageView ivPopular,
            LinearLayout llFamily, LinearLayout llFree, LinearLayout llFreeTab,
            LinearLayout llPackage, LinearLayout llPersonal, LinearLayout llPlan,
            LinearLayout llTimeTab, View personalLine, RecyclerView recyclerView,
            TextView tvDiscount, TextView tvFamilyNum, TextView tvInfoTitle, TextView tvMonthly,
            TextView tvPay, TextView tvPlan, TextView tvPlanDesc, TextView tvPlanName,
            TextView tvPriceMonth, TextView tvPriceYear, TextView tvPrivacy,
            TextView tvSubscribeDesc, TextView tvYearly) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.familyLine = familyLine;
        this.flTimeTab = flTimeTab;
        this.freeLine = freeLine;
        this.ivBack = ivBack;
        this.ivPopular = ivPopular;
        this.llFamily = llFamily;
        this.llFree = llFree;
        this.llFreeTab = llFreeTab;
        this.llPackage = llPackage;
        this.llPersonal = llPersonal;
        this.llPlan = llPlan;
        this.llTimeTab = llTimeTab;
        this.personalLine = personalLine;
        this.recyclerView = recyclerView;
        this.tvDiscount = tvDiscount;
        this.tvFamilyNum = tvFamilyNum;
        this.tvInfoTitle = tvInfoTitle;
        this.tvMonthly = tvMonthly;
        this.tvPay = tvPay;
        this.tvPlan = tvPlan;
        this.tvPlanDesc = tvPlanDesc;
        this.tvPlanName = tvPlanName;
        this.tvPriceMonth = tvPriceMonth;
        this.tvPriceYear = tvPriceYear;
        this.tvPrivacy = tvPrivacy;
        this.tvSubscribeDesc = tvSubscribeDesc;
        this.tvYearly = tvYearly;
    }

    public static DialogPay2Binding bind(@NonNull View view) {
        // Uses the default component, which stays null unless the app has set one through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPay2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view.
        return (DialogPay2Binding)bind(component, view, R.layout.dialog_pay2);
    }

    @NonNull
    public static DialogPay2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPay2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and, if attachToRoot is true, becomes the parent of the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPay2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_pay2 and builds its binding in one call.
        return (DialogPay2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPay2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the caller places the root view itself, for example as a
        // dialog's content.
        return (DialogPay2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay2, null, false, component);
    }
}
