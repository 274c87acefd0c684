package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import android.content.Context;

import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.i1_2;
import androidx.lifecycle.b0_2;

import c1.t_2;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileFeedArticleRowKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.EpubBookDisplayInfo;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.EpubNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.EpubNativePreviewViewModel;
import com.soltetec.diskpanda.model.FilePreviewModel;

/**
 * One class serves three unrelated lambdas. The constructor used fixes switchId, and switchId
 * decides how the shared Object fields are cast back in invoke. A field name only matches its
 * content for the first constructor.
 */
public final class ChannelPageRenderer implements pr.o_2 {
    public final Object item;
    public final Object firstCallback;
    public final Object secondCallback;
    public final Object thirdCallback;
    public final Object onAction;
    public final Object onSelect;
    public final Object extra;
    public final boolean flag;
    /**
     * Set only by the constructors: 0 for the channel header, 1 for a profile feed article row, 2
     * for the EPUB preview dialog body. Any other value falls to the default branch.
     */
    public final int switchId;

    public ChannelPageRenderer(ChannelState.Success item, pr.a_2 firstCallback, pr.a_2 secondCallback, pr.a_2 thirdCallback, boolean flag, pr.a_2 onAction, pr.k_2 onSelect, pr.a_2 extra) {
        this.switchId = 0;
        this.item = item;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.flag = flag;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.extra = extra;
    }

    /**
     * Field names do not line up with roles here. extra holds a String, and onSelect and onAction
     * are both pr.k_2 handlers.
     */
    public ChannelPageRenderer(ChannelProfileArticleItem item, boolean flag, pr.k_2 onSelect, pr.k_2 onAction, String extra, pr.a_2 firstCallback, pr.a_2 secondCallback, pr.a_2 thirdCallback) {
        this.switchId = 1;
        this.item = item;
        this.flag = flag;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.extra = extra;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
    }

    /**
     * This overload puts unrelated types into the callback-named fields. firstCallback holds the
     * view model, secondCallback the display info, thirdCallback the Context, onAction a String,
     * and extra the lifecycle owner.
     */
    public ChannelPageRenderer(FilePreviewModel item, EpubNativePreviewViewModel firstCallback, EpubBookDisplayInfo secondCallback, boolean flag, Context thirdCallback, String onAction, b0_2 extra, i1_2 onSelect) {
        this.switchId = 2;
        this.item = item;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.flag = flag;
        this.thirdCallback = thirdCallback;
        this.onAction = onAction;
        this.extra = extra;
        this.onSelect = onSelect;
    }

    /**
     * The three arguments are a scope object, the Compose composer and the boxed changed-bits int.
     * A null thirdArg would throw when it is unboxed.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        switch (this.switchId) {
            case 0:
                ChannelState.Success success = (ChannelState.Success) this.item;
                pr.a_2 firstAction = (pr.a_2) this.firstCallback;
                pr.a_2 secondAction = (pr.a_2) this.secondCallback;
                pr.a_2 thirdAction = (pr.a_2) this.thirdCallback;
                boolean headerFlag = this.flag;
                pr.a_2 action = (pr.a_2) this.onAction;
                pr.k_2 emitEvent = (pr.k_2) this.onSelect;
                pr.a_2 extraAction = (pr.a_2) this.extra;
                // In this branch the scope argument is a lazy-list item scope. The other two
                // branches receive a box-like scope of type t_2.
                androidx.compose.foundation.lazy.e_2 lazyItemScope = (androidx.compose.foundation.lazy.e_2) firstArg;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) secondArg;
                int changed = ((java.lang.Integer) thirdArg).intValue();
                Object headerContent = ChannelScreenKt.channelHeaderContent(success, firstAction, secondAction, thirdAction, headerFlag, action, emitEvent, extraAction, lazyItemScope, composer, changed);
                return headerContent;
            case 1:
                ChannelProfileArticleItem channelProfileArticleItem = (ChannelProfileArticleItem) this.item;
                boolean rowFlag = this.flag;
                pr.k_2 selectHandler = (pr.k_2) this.onSelect;
                pr.k_2 actionHandler = (pr.k_2) this.onAction;
                String rowText = (String) this.extra;
                pr.a_2 rowFirstAction = (pr.a_2) this.firstCallback;
                pr.a_2 rowSecondAction = (pr.a_2) this.secondCallback;
                pr.a_2 rowThirdAction = (pr.a_2) this.thirdCallback;
                t_2 boxScope = (t_2) firstArg;
                androidx.compose.runtime.o_2 rowComposer = (androidx.compose.runtime.o_2) secondArg;
                int rowChanged = ((java.lang.Integer) thirdArg).intValue();
                Object rowContent = ChannelProfileFeedArticleRowKt.feedArticleRowContent(channelProfileArticleItem, rowFlag, selectHandler, actionHandler, rowText, rowFirstAction, rowSecondAction, rowThirdAction, boxScope, rowComposer, rowChanged);
                return rowContent;
            // The default branch serves switchId 2. Each cast here must match the field
            // assignments in the third constructor, or a ClassCastException is thrown at
            // composition time.
            default:
                FilePreviewModel filePreviewModel = (FilePreviewModel) this.item;
                EpubNativePreviewViewModel epubNativePreviewViewModel = (EpubNativePreviewViewModel) this.firstCallback;
                EpubBookDisplayInfo epubBookDisplayInfo = (EpubBookDisplayInfo) this.secondCallback;
                Context context = (Context) this.thirdCallback;
                String previewText = (String) this.onAction;
                b0_2 lifecycleOwner = (b0_2) this.extra;
                // The constructor takes onSelect as i1_2, but it is cast to h3_2 here. The stored
                // object must therefore also be an h3_2.
                h3_2 composeStateHolder = (h3_2) this.onSelect;
                t_2 previewBoxScope = (t_2) firstArg;
                androidx.compose.runtime.o_2 previewComposer = (androidx.compose.runtime.o_2) secondArg;
                int previewChanged = ((java.lang.Integer) thirdArg).intValue();
                Object dialogBody = EpubNativePreviewKt.buildDialogBody(filePreviewModel, epubNativePreviewViewModel, epubBookDisplayInfo, this.flag, context, previewText, lifecycleOwner, composeStateHolder, previewBoxScope, previewComposer, previewChanged);
                return dialogBody;
        }
    }
}
