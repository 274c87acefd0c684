/*
 * RecyclerView holder that keeps one of three layout bindings, with viewType recording which
 * constructor built it: 0, 1 or 2 for TextRowBinding, TextItemBinding and FrameItemBinding. Each
 * constructor casts the binding root to the widget type it expects, so a root of another type
 * throws ClassCastException.
 */
package com.chuckerteam.chucker.internal.ui.transaction;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.LayoutBinding;
import itemviews.FrameItemBinding;
import itemviews.TextItemBinding;
import rowviews.TextRowBinding;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final int viewType;
    public final LayoutBinding binding;

    public TransactionViewHolder(TextRowBinding binding) {
        super((TextView) binding.root);
        this.viewType = 0;
        this.binding = binding;
    }

    public TransactionViewHolder(TextItemBinding binding) {
        super((TextView) binding.root);
        this.viewType = 1;
        this.binding = binding;
    }

    public TransactionViewHolder(FrameItemBinding binding) {
        super((FrameLayout) binding.root);
        this.viewType = 2;
        this.binding = binding;
    }
}
