package com.soltetec.diskpanda.feature.account.impl.pages.myaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.i1_2;

import c1.t_2;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileEntryProviderKt;

import pr.k_2;
import pr.n_2;
import pr.o_2;
import pr.p_2;
import pr.q_2;

// Shared composable lambda; caseId selects which function invoke forwards to.
public final class MyAccountNavLambda implements o_2 {
    /**
     * 1 means the navigator constructor ran, 0 the string constructor; invoke relies on that
     * pairing.
     */
    public final int caseId;
    /**
     * Slots hold different types per constructor, so they are declared loosely and cast back in
     * invoke.
     */
    public final Object label;
    public final br.e_2 onAction;
    public final br.e_2 onAltAction;
    public final br.e_2 onBack;
    public final br.e_2 onDismiss;
    public final br.e_2 onMore;
    public final br.e_2 onOpen;
    public final br.e_2 onRetry;
    public final br.e_2 onSelect;
    public final Object screenState;
    public final Object scrollState;
    public final Object subtitle;
    public final Object tag;
    public final Object title;

    /**
     * Navigator form: forwards to the channel profile screen, which also needs a
     * ChannelProfileNavKey as the first invoke argument.
     */
    public MyAccountNavLambda(Navigator navigator, p_2 onBack, p_2 onOpen, n_2 onSelect, q_2 onDismiss, q_2 onAction, o_2 onAltAction, o_2 onMore, k_2 onRetry, k_2 title, n_2 subtitle, n_2 label, n_2 tag, o_2 scrollState) {
        this.caseId = 1;
        this.screenState = navigator;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onAltAction = onAltAction;
        this.onMore = onMore;
        this.onRetry = onRetry;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.tag = tag;
        this.scrollState = scrollState;
    }

    /**
     * Dialog form: the parameter order here differs from the navigator form, so the same field can
     * hold an unrelated value between the two.
     */
    public MyAccountNavLambda(i1_2 scrollState, h3_2 screenState, String title, String subtitle, String label, String tag, pr.a_2 onBack, pr.a_2 onOpen, pr.a_2 onSelect, pr.a_2 onDismiss, pr.a_2 onAction, pr.a_2 onAltAction, pr.a_2 onMore, pr.a_2 onRetry) {
        this.caseId = 0;
        this.screenState = screenState;
        this.onBack = onBack;
        this.title = title;
        this.subtitle = subtitle;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.label = label;
        this.onAction = onAction;
        this.onAltAction = onAltAction;
        this.tag = tag;
        this.onMore = onMore;
        this.onRetry = onRetry;
        this.scrollState = scrollState;
    }

    @Override // pr.o_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                // First argument must be a t_2 scope in this case.
                return MyAccountScreenKt.loadingDialogContent((h3_2) this.screenState, (pr.a_2) this.onBack, (String) this.title, (String) this.subtitle, (pr.a_2) this.onOpen, (pr.a_2) this.onSelect, (pr.a_2) this.onDismiss, (String) this.label, (pr.a_2) this.onAction, (pr.a_2) this.onAltAction, (String) this.tag, (pr.a_2) this.onMore, (pr.a_2) this.onRetry, (i1_2) this.scrollState, (t_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return ChannelProfileEntryProviderKt.buildChannelProfileScreen((Navigator) this.screenState, (p_2) this.onBack, (p_2) this.onOpen, (n_2) this.onSelect, (q_2) this.onDismiss, (q_2) this.onAction, (o_2) this.onAltAction, (o_2) this.onMore, (k_2) this.onRetry, (k_2) this.title, (n_2) this.subtitle, (n_2) this.label, (n_2) this.tag, (o_2) this.scrollState, (ChannelProfileNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
