/*
 * Holds the five views of the coin payment dialog layout: a RecyclerView plus count, fee, pay and
 * total TextViews. The views are kept as final fields set once in the constructor. Two inflate
 * routes create a new view tree from R.layout.dialog_feb_coin_pay through
 * ViewDataBinding.inflateInternal, and two bind routes attach a binding to a tree that already
 * exists. Each public entry point without a component argument forwards DataBindingUtil's default
 * component to its deprecated counterpart, where the actual library call and cast happen.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogFebCoinPayBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvTotal;

    /**
     * A subclass calls this after locating the views; _localFieldCount goes straight to
     * ViewDataBinding and sizes its table of observed fields.
     */
    public DialogFebCoinPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView tvCount, TextView tvFee, TextView tvPay,
        TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvCount = tvCount;
        this.tvFee = tvFee;
        this.tvPay = tvPay;
        this.tvTotal = tvTotal;
    }
    @NonNull
    public static DialogFebCoinPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new layout is added to root or only measured against
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFebCoinPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Does the real inflation; the result is cast to this abstract type.
        return (DialogFebCoinPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_feb_coin_pay, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFebCoinPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Covers the no-parent case by passing the default component through the next overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFebCoinPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachment is off, so the returned root has no layout parameters
        // from any container.
        return (DialogFebCoinPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_feb_coin_pay, null, false, component);
    }
    public static DialogFebCoinPayBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFebCoinPayBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Hands the view and layout id to ViewDataBinding.bind and casts what it returns.
        return (DialogFebCoinPayBinding)ViewDataBinding.bind(component, view, R.layout.dialog_feb_coin_pay);
    }
}
