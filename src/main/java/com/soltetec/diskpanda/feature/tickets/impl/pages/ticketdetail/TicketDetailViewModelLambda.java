/*
 * Forwards a single value, together with the held view model, to one of three TicketDetailScreenKt
 * functions. Index 0 unboxes a Boolean for OnViewModelFlagChanged, 1 passes a Uri to
 * handleAttachmentUri, and any other index passes a Uri to OnAttachmentPicked.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class TicketDetailViewModelLambda implements Function1 {
    // Selects which view model callback this instance forwards to.
    public final int index;
    public final TicketDetailViewModel viewModel;

    public TicketDetailViewModelLambda(TicketDetailViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int which = this.index;
        Boolean boxed;
        boolean flag;
        switch (which) {
            case 0:
                boxed = (Boolean) value;
                // Unboxing means a null value throws NullPointerException here, while the Uri
                // branches pass null through.
                flag = boxed;
                return TicketDetailScreenKt.OnViewModelFlagChanged(this.viewModel, flag);
            case 1:
                return TicketDetailScreenKt.handleAttachmentUri(this.viewModel, (Uri) value);
            default:
                return TicketDetailScreenKt.OnAttachmentPicked(this.viewModel, (Uri) value);
        }

    }
}
