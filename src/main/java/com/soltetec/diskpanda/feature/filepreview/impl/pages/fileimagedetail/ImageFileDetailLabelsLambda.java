/*
 * Serves as a no-argument click handler whose eight Object fields hold different things depending
 * on which constructor built it. The label constructor stores a scope, three MutableState holders,
 * a metadata port, a file id, a label and a change callback. invoke() passes them to
 * onAddLabelClick for kind 0 or to onRemoveLabelClick for kind 1. The channel constructor always
 * sets kind 2 and stores popup, activity, host, network, article, toast and refresh objects plus a
 * callback, which invoke() passes to showDeleteConfirm. Each branch casts every field back to the
 * type its constructor stored.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.core.model.ImageLabel;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSearchArticleXPopupPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelProfileStackNavBindingsKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class ImageFileDetailLabelsLambda implements kotlin.jvm.functions.Function0 {
    // Selects which function invoke() forwards to; the fields hold different values per kind.
    public final int kind;
    /**
     * Typed as Object so one field can hold a CoroutineScope from the first constructor or a
     * ChannelSearchArticleXPopupPort from the second. The other Object fields work the same way.
     */
    public final Object excludedLabelIds;
    public final Object hasLabelAdmin;
    public final Object excludedLabelIdsInput;
    public final Object excludedLabelIdsState;
    public final Object hasLabelAdminState;
    public final Object imdbBindRefreshBump;
    public final Object imageBucketForAdminDelete;
    /**
     * Holds a Function2 from the label constructor or a Function0 from the channel constructor.
     * invoke() casts it to whichever type its branch expects.
     */
    public final kotlin.Function callback;

    /**
     * Meant for kind 0 or 1. Any other kind falls to the default branch, whose first cast to
     * ChannelSearchArticleXPopupPort throws ClassCastException unless the stored scope also
     * implements that interface.
     */
    public ImageFileDetailLabelsLambda(CoroutineScope coroutineScope, MutableState firstState, MetadataDetailVideoInfoPort viewModel, String fileId, ImageLabel label, Function2 onLabelsChanged, MutableState secondState, MutableState thirdState, int kind) {
        this.kind = kind;
        this.excludedLabelIds = coroutineScope;
        this.hasLabelAdmin = firstState;
        this.hasLabelAdminState = viewModel;
        this.imdbBindRefreshBump = fileId;
        this.imageBucketForAdminDelete = label;
        this.callback = onLabelsChanged;
        this.excludedLabelIdsInput = secondState;
        this.excludedLabelIdsState = thirdState;
    }

    /**
     * Fixes kind at 2, so invoke() on such an instance always takes the default branch to
     * showDeleteConfirm.
     */
    public ImageFileDetailLabelsLambda(ChannelSearchArticleXPopupPort primaryPort, FragmentActivity navController, ChannelBridgeUiHostPort hostPort, ChannelBridgeNetworkPort networkPort, ChannelProfileArticleItem articleItem, ChannelToastPort toastPort, ChannelProfileRefreshNotifier refreshNotifier, kotlin.jvm.functions.Function0 callback) {
        this.kind = 2;
        this.excludedLabelIds = primaryPort;
        this.hasLabelAdmin = navController;
        this.excludedLabelIdsInput = hostPort;
        this.excludedLabelIdsState = networkPort;
        this.hasLabelAdminState = articleItem;
        this.imdbBindRefreshBump = toastPort;
        this.imageBucketForAdminDelete = refreshNotifier;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Argument order differs from field order. hasLabelAdminState, which holds the
                // metadata port, goes third, while excludedLabelIdsInput and
                // excludedLabelIdsState, the second and third MutableState, go last.
                return ImageFileDetailLabelsDialogKt.onAddLabelClick((CoroutineScope) this.excludedLabelIds, (MutableState) this.hasLabelAdmin, (MetadataDetailVideoInfoPort) this.hasLabelAdminState, (String) this.imdbBindRefreshBump, (ImageLabel) this.imageBucketForAdminDelete, (Function2) this.callback, (MutableState) this.excludedLabelIdsInput, (MutableState) this.excludedLabelIdsState);
            case 1:
                return ImageFileDetailLabelsDialogKt.onRemoveLabelClick((CoroutineScope) this.excludedLabelIds, (MutableState) this.hasLabelAdmin, (MetadataDetailVideoInfoPort) this.hasLabelAdminState, (String) this.imdbBindRefreshBump, (ImageLabel) this.imageBucketForAdminDelete, (Function2) this.callback, (MutableState) this.excludedLabelIdsInput, (MutableState) this.excludedLabelIdsState);
            default:
                return ChannelProfileStackNavBindingsKt.showDeleteConfirm((ChannelSearchArticleXPopupPort) this.excludedLabelIds, (FragmentActivity) this.hasLabelAdmin, (ChannelBridgeUiHostPort) this.excludedLabelIdsInput, (ChannelBridgeNetworkPort) this.excludedLabelIdsState, (ChannelProfileArticleItem) this.hasLabelAdminState, (ChannelToastPort) this.imdbBindRefreshBump, (ChannelProfileRefreshNotifier) this.imageBucketForAdminDelete, (kotlin.jvm.functions.Function0) this.callback);
        }
    }
}
