/*
 * Adapts a four-argument callback to one of two file-open routines in
 * ChannelProfileStackNavBindingsKt, chosen by the kind fixed at construction. The first argument
 * is always cast to the hosting FragmentActivity. The meaning of the other three depends on kind,
 * so a caller must pass them in the order its branch casts them or a ClassCastException follows.
 * Both branches return Unit.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFileOpenHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileViewModel;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class ChannelFileOpenFunction implements Function4 {
    /**
     * 0 selects the single share-link open; any other value selects the multi-file open.
     */
    public final int kind;
    public final ChannelFileOpenHostPort fileOpenPort;

    public ChannelFileOpenFunction(ChannelFileOpenHostPort fileOpenPort, int kind) {
        this.kind = kind;
        this.fileOpenPort = fileOpenPort;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int kind = this.kind;
        FragmentActivity host = (FragmentActivity) first;
        switch (kind) {
            case 0:
                {
                    // In this branch the second argument is the lifecycle owner and the view model
                    // comes last.
                    LifecycleOwner lifecycle = (LifecycleOwner) second;
                    SearchArticleShareLinkItem item = (SearchArticleShareLinkItem) third;
                    ChannelProfileViewModel viewModel = (ChannelProfileViewModel) fourth;
                    ChannelProfileStackNavBindingsKt.openShareLinkFile(fileOpenPort, host, lifecycle, item, viewModel);
                return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Here the view model moves to second place, and the fourth argument is an
                    // untyped List passed on unchanged.
                    ChannelProfileViewModel viewModel = (ChannelProfileViewModel) second;
                    SearchArticleShareLinkItem item = (SearchArticleShareLinkItem) third;
                    List waitingItems = (List) fourth;
                    ChannelProfileStackNavBindingsKt.openMultipleShareLinkFiles(fileOpenPort, host, viewModel, item, waitingItems);
                return kotlin.Unit.INSTANCE;
                }
        }
    }
}
