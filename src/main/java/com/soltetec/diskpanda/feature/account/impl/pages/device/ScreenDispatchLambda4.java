/*
 * Forwards four-argument callbacks to their real targets through one Function4 class that captures
 * five values and an integer selector. invoke() casts the five captured values and the four call
 * arguments, then returns the selected target's result. Kinds 0 and 2 and the default case take a
 * scope, an index or row, a Composer and an int. Kind 3 takes a list, a navigation key and two
 * callbacks instead. Nothing is shared between instances, and each instance always uses the kind
 * fixed at construction.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.device;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.bridge.DeviceUiState;
import com.soltetec.diskpanda.feature.account.api.bridge.FollowUserItem;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowUserListKt;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferScreenKt;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionPlatformPort;
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectActionNavKey;
import com.soltetec.diskpanda.feature.file.impl.navigation.FileSelectActionBindingsKt;
import com.soltetec.diskpanda.feature.file.impl.repository.FileSelectActionRepository;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFileListPreviewNavKey;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListRowUi;

import slots.TabPageSlot;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Uses the raw Function4 type, so wrong captured or call types surface only as ClassCastException
 * inside invoke().
 */
public final class ScreenDispatchLambda4 implements Function4 {
    /* Selects which call invoke() forwards to. */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * General constructor, where the selector comes last, unlike the two-value class. Kinds
     * outside 0 to 3 fall to the default branch.
     */
    public ScreenDispatchLambda4(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes kind to 1. The constructor's fourth parameter is a Function2 stored in the fifth
     * field, and its fifth is a Function1 stored in the fourth field. Case 1 reads fifth before
     * fourth, so the target still receives the Function2 fourth and the Function1 fifth.
     */
    public ScreenDispatchLambda4(Function2 first, Function2 second, Function2 third, Function2 fifth, Function1 fourth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                // The int after PagerScope is unboxed from the second call argument; four captured
                // callbacks follow the DeviceUiState.
                return DeviceScreenKt.horizontalPagerPageLambda((DeviceUiState) this.first, (Function0) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, (PagerScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 1:
                // The argument order differs from case 0: the int comes first and the
                // FollowUserItem second, with no scope object.
                return FollowUserListKt.renderFollowUserRowLambda((Function2) this.first, (Function2) this.second, (Function2) this.third, (Function2) this.fifth, (Function1) this.fourth, ((Integer) obj).intValue(), (FollowUserItem) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 2:
                return TransferScreenKt.renderTabPageLambda((List) this.first, (TabPageSlot) this.second, (Function2) this.third, (Function2) this.fourth, (Function2) this.fifth, (PagerScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 3:
                // No Composer is involved; the caller passes a List, a nav key, a Function1 and a
                // Function0, and the five captured services are passed through unchanged.
                return FileSelectActionBindingsKt.performFileSelectAction((Context) this.first, (ChannelMsgHintRouterPort) this.second, (Navigator) this.third, (FileSelectActionRepository) this.fourth, (FileSelectActionPlatformPort) this.fifth, (List) obj, (FileSelectActionNavKey) obj2, (Function1) obj3, (Function0) obj4);
            default:
                // Reached for kind 4 and for any other kind outside 0 to 3. It needs a
                // LazyItemScope and a ShareFileListRowUi from the caller.
                return ShareFileListPreviewScreenKt.rowContent((ShareFileListPreviewNavKey) this.first, (FragmentActivity) this.second, (VideoPlayPlatformPort) this.third, (ShareFileListPreviewViewModel) this.fourth, (Context) this.fifth, (LazyItemScope) obj, (ShareFileListRowUi) obj2, (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
