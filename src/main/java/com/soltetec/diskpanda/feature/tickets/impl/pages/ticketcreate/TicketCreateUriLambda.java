/*
 * Turns a single-Uri callback into a call on TicketCreateScreenKt with the held view model: index
 * 0 goes to onImagePicked, any other index to onVideoPicked, and both return Unit.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TicketCreateUriLambda implements Function1 {
    // Selects which picker callback this instance forwards to.
    public final int index;
    public final TicketCreateViewModel viewModel;

    public TicketCreateUriLambda(TicketCreateViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object uriArg) {
        int index = this.index;
        // The Uri is cast without a null check, so a null value reaches the target as is.
        Uri uri = (Uri) uriArg;

        switch (index) {
            case 0:
                TicketCreateScreenKt.onImagePicked(this.viewModel, uri);
                return Unit.INSTANCE;
            default:
                TicketCreateScreenKt.onVideoPicked(this.viewModel, uri);
                return Unit.INSTANCE;
        }

    }
}
