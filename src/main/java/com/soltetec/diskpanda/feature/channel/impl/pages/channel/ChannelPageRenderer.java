/*
 * Packs one of three content calls into a three-argument function that takes a scope, a Composer
 * and a boxed int. Each constructor fixes switchId to 0, 1 or 2 and stores its inputs in eight
 * shared, mostly untyped fields whose names do not describe what each branch keeps there. invoke
 * casts the fields back according to switchId and forwards them, followed by the three call
 * arguments, to the channel header, the channel profile feed row or the EPUB preview dialog body,
 * and returns that call's result.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.foundation.layout.BoxScope;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileFeedArticleRowKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.EpubBookDisplayInfo;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.EpubNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.EpubNativePreviewViewModel;
import com.soltetec.diskpanda.model.FilePreviewModel;

/**
 * Because the fields are typed Object, a value of the wrong type is caught only by the cast in
 * invoke, which throws a ClassCastException at render time rather than at construction.
 */
public final class ChannelPageRenderer implements kotlin.jvm.functions.Function3 {
    public final Object item;
    public final Object firstCallback;
    public final Object secondCallback;
    public final Object thirdCallback;
    public final Object onAction;
    public final Object onSelect;
    public final Object extra;
    /**
     * The only captured value that every branch reads directly, without a cast.
     */
    public final boolean flag;
    /**
     * 0, 1 or 2 depending on the constructor; invoke treats every value other than 0 and 1 as the
     * EPUB branch.
     */
    public final int switchId;

    /**
     * Stores its arguments under the matching field names; extra is a Function0 here, unlike the
     * String and LifecycleOwner it holds in the other two constructors.
     */
    public ChannelPageRenderer(ChannelState.Success item, kotlin.jvm.functions.Function0 firstCallback, kotlin.jvm.functions.Function0 secondCallback, kotlin.jvm.functions.Function0 thirdCallback, boolean flag, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 extra) {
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
     * are both kotlin.jvm.functions.Function1 handlers.
     */
    public ChannelPageRenderer(ChannelProfileArticleItem item, boolean flag, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onAction, String extra, kotlin.jvm.functions.Function0 firstCallback, kotlin.jvm.functions.Function0 secondCallback, kotlin.jvm.functions.Function0 thirdCallback) {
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
     * Here item holds the preview model, firstCallback the EPUB view model, secondCallback the
     * book display info, thirdCallback the Context, onAction a String, extra the LifecycleOwner
     * and onSelect the MutableState.
     */
    public ChannelPageRenderer(FilePreviewModel item, EpubNativePreviewViewModel firstCallback, EpubBookDisplayInfo secondCallback, boolean flag, Context thirdCallback, String onAction, LifecycleOwner extra, MutableState onSelect) {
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

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        // The first argument's type differs by branch: branch 0 expects a LazyItemScope and the
        // other two a BoxScope, so the caller must pair each instance with the matching scope.
        switch (this.switchId) {
            case 0:
                ChannelState.Success success = (ChannelState.Success) this.item;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.firstCallback;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.secondCallback;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.thirdCallback;
                boolean headerFlag = this.flag;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.onAction;
                kotlin.jvm.functions.Function1 emitEvent = (kotlin.jvm.functions.Function1) this.onSelect;
                kotlin.jvm.functions.Function0 extraAction = (kotlin.jvm.functions.Function0) this.extra;
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) firstArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) secondArg;
                // A null or non-Integer third argument fails at this line, before any content is
                // built.
                int changed = ((java.lang.Integer) thirdArg).intValue();
                // The eight captured values go first, in constructor order, and the scope,
                // composer and int go last.
                Object headerContent = ChannelScreenKt.channelHeaderContent(success, firstAction, secondAction, thirdAction, headerFlag, action, emitEvent, extraAction, lazyItemScope, composer, changed);
                return headerContent;
            case 1:
                ChannelProfileArticleItem channelProfileArticleItem = (ChannelProfileArticleItem) this.item;
                boolean rowFlag = this.flag;
                // Both handlers are Function1, so swapping selectHandler and actionHandler would
                // still compile; their order must match feedArticleRowContent.
                kotlin.jvm.functions.Function1 selectHandler = (kotlin.jvm.functions.Function1) this.onSelect;
                kotlin.jvm.functions.Function1 actionHandler = (kotlin.jvm.functions.Function1) this.onAction;
                // Casting to String lets null through, so a null extra reaches the row function as
                // null.
                String rowText = (String) this.extra;
                kotlin.jvm.functions.Function0 rowFirstAction = (kotlin.jvm.functions.Function0) this.firstCallback;
                kotlin.jvm.functions.Function0 rowSecondAction = (kotlin.jvm.functions.Function0) this.secondCallback;
                kotlin.jvm.functions.Function0 rowThirdAction = (kotlin.jvm.functions.Function0) this.thirdCallback;
                BoxScope boxScope = (BoxScope) firstArg;
                androidx.compose.runtime.Composer rowComposer = (androidx.compose.runtime.Composer) secondArg;
                int rowChanged = ((java.lang.Integer) thirdArg).intValue();
                Object rowContent = ChannelProfileFeedArticleRowKt.feedArticleRowContent(channelProfileArticleItem, rowFlag, selectHandler, actionHandler, rowText, rowFirstAction, rowSecondAction, rowThirdAction, boxScope, rowComposer, rowChanged);
                return rowContent;
            // switchId 2 arrives here, as would any id other than 0 and 1.
            default:
                FilePreviewModel filePreviewModel = (FilePreviewModel) this.item;
                EpubNativePreviewViewModel epubNativePreviewViewModel = (EpubNativePreviewViewModel) this.firstCallback;
                EpubBookDisplayInfo epubBookDisplayInfo = (EpubBookDisplayInfo) this.secondCallback;
                Context context = (Context) this.thirdCallback;
                String previewText = (String) this.onAction;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.extra;
                // The constructor takes onSelect as MutableState, but it is cast to State here. The stored
                // object must therefore also be a State.
                State composeStateHolder = (State) this.onSelect;
                BoxScope previewBoxScope = (BoxScope) firstArg;
                androidx.compose.runtime.Composer previewComposer = (androidx.compose.runtime.Composer) secondArg;
                int previewChanged = ((java.lang.Integer) thirdArg).intValue();
                Object dialogBody = EpubNativePreviewKt.buildDialogBody(filePreviewModel, epubNativePreviewViewModel, epubBookDisplayInfo, this.flag, context, previewText, lifecycleOwner, composeStateHolder, previewBoxScope, previewComposer, previewChanged);
                return dialogBody;
        }
    }
}
