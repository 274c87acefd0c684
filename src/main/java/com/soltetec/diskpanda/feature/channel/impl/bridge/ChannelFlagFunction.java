/*
 * Adapts a one-argument callback to one of five static targets chosen by caseId. Cases 0 to 3 pass
 * a Boolean flag to loading setters on the ChannelViewModel held as owner, and any other case
 * passes a FilePreviewModel to a file-selection callback.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelViewModel;
import com.soltetec.diskpanda.model.FilePreviewModel;

public final class ChannelFlagFunction implements kotlin.jvm.functions.Function1 {
    // Selects which target method invoke() forwards to.
    public final int caseId;
    public final Object owner;

    public ChannelFlagFunction(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseId) {
            case 0:
                return ChannelTabStackNavEntriesRegisterHostPortImpl.setLoadingFromPreview((ChannelViewModel) this.owner, (Boolean) value);
            case 1:
                return ChannelTabStackNavEntriesRegisterHostPortImpl.setChannelLoadingFromPreview((ChannelViewModel) this.owner, (Boolean) value);
            case 2:
                return ChannelTabStackNavEntriesRegisterHostPortImpl.setChannelLoading((ChannelViewModel) this.owner, (Boolean) value);
            case 3:
                return ChannelTabStackNavEntriesRegisterHostPortImpl.setLoadingFromRoute((ChannelViewModel) this.owner, (Boolean) value);
            // Here owner is itself a Function1 rather than a view model. A mismatch between caseId
            // and the owner or value types fails with ClassCastException when invoke() runs, not
            // when the object is constructed.
            default:
                return ChannelChatAttachmentHostPortImpl.invokeSendCopyFileSelect((kotlin.jvm.functions.Function1) this.owner, (FilePreviewModel) value);
        }
    }
}
