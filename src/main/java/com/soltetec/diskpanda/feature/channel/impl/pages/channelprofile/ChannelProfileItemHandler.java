/*
 * Wraps three two-argument callbacks, from the channel profile, chat and photo screens, in one
 * Function2 class that captures an Android Context and a Function3 slot. invoke() casts both
 * incoming arguments for the case chosen by classId and passes them to a static helper along with
 * the two captured values.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import android.content.Context;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto;
import com.soltetec.diskpanda.feature.photo.impl.PhotoScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChannelProfileItemHandler implements Function2 {
    // Selects the lambda body that invoke() runs.
    public final int classId;

    public final Context context;
    public final Function3 slot;

    /**
     * The two-argument constructor always selects case 0, the editArticle path. The chat and photo
     * paths need the three-argument constructor further down, which takes slot before context.
     */
    public ChannelProfileItemHandler(Context context, Function3 arrayList) {
        this.classId = 0;
        this.context = context;
        this.slot = arrayList;
    }

    @Override
    public final Object invoke(Object item, Object onSourceMissing) {
        // The second argument means different things per case: a Function0 in case 0, and a List
        // of the same item type in cases 1 and 2. Any classId other than 0 or 1 reaches the photo
        // path.
        switch (classId) {
            case 0:
                return ChannelProfileEntryProviderKt.editArticle(this.context, this.slot, (ChannelProfileArticleItem) item, (Function0) onSourceMissing);
            // Cases 1 and the default pass slot before context, while case 0 passes them the other
            // way round. The order follows each helper's parameter list, so it must not be
            // unified.
            case 1:
                return ChatEntryProviderKt.invokeImageClick(this.slot, this.context, (ChannelMessageDto) item, (List<ChannelMessageDto>) onSourceMissing);
            default:
                return PhotoScreenKt.onGalleryItemClick(this.slot, this.context, (PhotoItemDto) item, (List<PhotoItemDto>) onSourceMissing);
        }
    }

    public ChannelProfileItemHandler(Function3 arrayList, Context context, int i) {
        this.classId = i;
        this.slot = arrayList;
        this.context = context;
    }
}
