/*
 * Passes three ints and a byte straight to ControllerClickListener's constructor.
 */
package com.chuckerteam.chucker.internal.ui.transaction;

public final class TransactionSpan extends ControllerClickListener {
    public TransactionSpan(int first, int second, int third, byte extra) {
        super(first, second, third, extra);
    }
}
