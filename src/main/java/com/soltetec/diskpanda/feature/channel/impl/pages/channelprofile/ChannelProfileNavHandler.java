/*
 * Bundles four single-argument callbacks that share a FragmentActivity host and a Function2
 * action. classId decides whether invoke() forwards a String to
 * ChannelProfileEntryProviderKt.showJoinFailed, or an item from the article search dialog to one
 * of three helpers in SearchArticleDialogEntryProviderKt.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogEntryProviderKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelProfileNavHandler implements Function1 {
    // Selects the lambda body that invoke() runs.
    public final int classId;

    public final Function2 action;
    public final FragmentActivity host;

    /**
     * Takes host first and sets classId explicitly. The two-argument constructor below takes
     * action first and always fixes classId to 0.
     */
    public ChannelProfileNavHandler(FragmentActivity fragment, Function2 function2, int i) {
        this.classId = i;
        this.host = fragment;
        this.action = function2;
    }

    public ChannelProfileNavHandler(Function2 function2, FragmentActivity fragment) {
        this.classId = 0;
        this.action = function2;
        this.host = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (classId) {
            // Case 0 passes action before host, and the other cases pass host first. The local
            // variables only copy the fields and change no behaviour.
            case 0: {
                FragmentActivity context = this.host;
                return ChannelProfileEntryProviderKt.showJoinFailed(this.action, context, (String) obj);
            }
            case 1: {
                Function2 action = this.action;
                return SearchArticleDialogEntryProviderKt.invokeArticleAction(this.host, action, (SearchArticleItem) obj);
            }
            // Case 2 and the default accept the same SearchArticleShareLinkItem type, so the same
            // object is valid for either helper. Only classId decides which one runs, and any
            // value above 2 goes to onPreviewLinkClick.
            case 2: {
                Function2 action = this.action;
                return SearchArticleDialogEntryProviderKt.onShareLinkClick(this.host, action, (SearchArticleShareLinkItem) obj);
            }
            default: {
                Function2 action = this.action;
                return SearchArticleDialogEntryProviderKt.onPreviewLinkClick(this.host, action, (SearchArticleShareLinkItem) obj);
            }
        }
    }
}
