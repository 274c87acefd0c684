/*
 * Wraps one ChatViewModel as a Kotlin one-argument function that hands a picked file preview or a
 * list of picked images to the chat entry provider and always returns Unit.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Merged one-argument lambda; the branch value selects which body runs.
public final class ChatEntryCallback
implements Function1 {

    public final int branch;
    public final ChatViewModel viewModel;

    public ChatEntryCallback(ChatViewModel viewModel0, int i1) {
        branch = i1;
        viewModel = viewModel0;
    }

    @Override
    public final Object invoke(Object p0) {
    // Branch 0 expects a ChannelFilePreviewDto; any other value expects a List, so a mismatched
    // argument fails its cast.
    switch (branch) {
        case 0:
        ChatEntryProviderKt.sendFileShareLink(viewModel, (ChannelFilePreviewDto)p0);
        return kotlin.Unit.INSTANCE;
        default:
        ChatEntryProviderKt.sendPickedImages(viewModel, (List)p0);
        return kotlin.Unit.INSTANCE;
        }
    }
}
