/*
 * Renders one of several Compose screen bodies from a single Function2 lambda class. Each instance
 * captures nine Object-typed values plus a kind, and invoke(composer, changed) forwards them to
 * the screen function that kind selects. Kinds 0 to 6 pick clean-folder content, channel renew,
 * review detail, create transfer, torrent content, the image-detail loading dialog and the
 * image-viewer loading dialog; any other kind draws the audio track badge row. Field names don't
 * describe contents: each branch casts the same fields to different types, so a constructor and
 * the kind it sets must agree with the casts in the matching branch.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.core.ui.player.binding.PlayerBadgeComposeKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewViewModel;
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewDetailUiState;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferUiState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentUiState;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ImageFileDetailLabelsDialogKt;
import com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerViewModel;

import gridslot.GridSlotProvider;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import functions.FolderCallback;

public final class ComposeScreenDispatcher implements Function2 {
    // Selects which screen content this lambda renders.
    public final int kind;
    /**
     * Holds the first screen argument for most kinds, but the Modifier for kind 5 and the
     * GridSlotProvider for the badge row, which reads its Modifier from callback instead.
     */
    public final Object viewModel;
    public final Object state;
    public final Object callback;
    public final Object holder;
    public final Object scope;
    public final Object port;
    public final Object text;
    public final Object extra;
    public final Object next;

    /**
     * Kind 5 constructor: modifier is stored in viewModel, and every other argument lands in the
     * field named like its parameter, in the order loadingDialogBody expects.
     */
    public ComposeScreenDispatcher(Modifier modifier, MutableState state, Function0 callback, MutableState holder, CoroutineScope scope,
            MetadataDetailVideoInfoPort port, String text, MutableState extra, Function2 next) {
        kind = 5;
        this.viewModel = modifier;
        this.state = state;
        this.callback = callback;
        this.holder = holder;
        this.scope = scope;
        this.port = port;
        this.text = text;
        this.extra = extra;
        this.next = next;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed from Integer, so a null there throws NullPointerException
        // before any branch runs.
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Branches are tested in order 0 to 5, with 6 checked last; for example kind 9 fails every
        // equality test and passes kind != 6, so it renders the audio track badge row.
        if (kind == 0) {
            // Kind 0 values can only come through the all-Object constructor, which takes callback
            // first; text, extra and next are read back as State.
            return ChooseCleanFolderScreenKt.contentForState((Function0) this.callback, (ChooseCleanFolderViewModel) this.viewModel, (AnimatedVisibilityScope) this.holder, (Function1) this.scope, (FolderCallback) this.port, (State) this.text, (State) this.extra, (State) this.next, (MutableState) this.state, composer, changed);
        } else if (kind == 1) {
            return ChannelRenewScreenKt.channelRenewContent((ChannelRenewViewModel) this.viewModel, (Context) this.holder, (Function0) this.callback, (State) this.text, (Function0) this.scope, (Function0) this.port, (MutableState) this.state, (State) this.extra, (State) this.next, composer, changed);
        } else if (kind == 2) {
            return ReviewDetailScreenKt.reviewDetailContent((ReviewDetailUiState) this.viewModel, (LazyPagingItems) this.holder, (Function1) this.scope, (Function1) this.port, (Function1) this.text, (Function0) this.callback, (Function1) this.extra, (Function1) this.next, (Function0) this.state, composer, changed);
        } else if (kind == 3) {
            // Kinds 3 and 4 share the constructor that takes kind last; port holds a Function0 for
            // kind 3 but a String for kind 4, while text holds the links icon set for kind 3 and a
            // Function0 for kind 4.
            return CreateFebTransferScreenKt.createContentColumn((CreateFebTransferIconSet) this.viewModel, (Function0) this.callback, (CreateFebTransferUiState) this.holder, (Function0) this.port, (FebTransferLinksIconSet) this.text, (Function0) this.extra, (Function1) this.scope, (Function1) this.next, (Function1) this.state, composer, changed);
        } else if (kind == 4) {
            return TorrentContentScreenKt.torrentContentBody((TorrentContentUiState) this.viewModel, (Function0) this.callback, (Function0) this.holder, (String) this.port, (Function0) this.text, (Function0) this.extra, (Function1) this.scope, (Function1) this.next, (Function1) this.state, composer, changed);
        } else if (kind == 5) {
            return ImageFileDetailLabelsDialogKt.loadingDialogBody((Modifier) this.viewModel, (MutableState) this.state, (Function0) this.callback, (MutableState) this.holder, (CoroutineScope) this.scope, (MetadataDetailVideoInfoPort) this.port, (String) this.text, (MutableState) this.extra, (Function2) this.next, composer, changed);
        } else if (kind != 6) {
            // The badge row reads the Modifier from callback, the GridSlotProvider from viewModel
            // and then seven String values, which only the all-Object constructor's parameter
            // types accept.
            return PlayerBadgeComposeKt.AudioTrackBadgesRowContent((Modifier) this.callback, (GridSlotProvider) this.viewModel, (String) this.holder, (String) this.scope, (String) this.port, (String) this.text, (String) this.extra, (String) this.next, (String) this.state, composer, changed);
        } else {
            return ImageViewerScreenKt.composeLoadingDialogContent((ImageViewerViewModel) this.viewModel, (Function0) this.callback, (AnimatedVisibilityScope) this.holder, (String) this.scope, (String) this.port, (Context) this.extra, (Function3) this.next, (State) this.text, (String) this.state, composer, changed);
        }
    }

    /**
     * Kind 1 constructor for channel renew; the MutableState arguments are read back as State in
     * invoke, except state, which is read as MutableState.
     */
    public ComposeScreenDispatcher(ChannelRenewViewModel viewModel, Context holder, Function0 callback, MutableState text,
            Function0 scope, Function0 port, MutableState state, MutableState extra, MutableState next) {
        kind = 1;
        this.viewModel = viewModel;
        this.holder = holder;
        this.callback = callback;
        this.text = text;
        this.scope = scope;
        this.port = port;
        this.state = state;
        this.extra = extra;
        this.next = next;
    }

    /**
     * Kind 2 constructor for review detail: holder carries the LazyPagingItems, five Function1
     * slots hold callbacks, and callback and state hold Function0 values.
     */
    public ComposeScreenDispatcher(ReviewDetailUiState viewModel, LazyPagingItems holder, Function1 scope,
            Function1 port, Function1 text, Function0 callback, Function1 extra, Function1 next, Function0 state) {
        kind = 2;
        this.viewModel = viewModel;
        this.holder = holder;
        this.scope = scope;
        this.port = port;
        this.text = text;
        this.callback = callback;
        this.extra = extra;
        this.next = next;
        this.state = state;
    }

    /**
     * Fixes kind to 6, the image viewer loading dialog; text holds a MutableState here but is read back
     * as State.
     */
    public ComposeScreenDispatcher(ImageViewerViewModel viewModel, Function0 callback, AnimatedVisibilityScope holder, String scope,
            String port, Context extra, Function3 next, MutableState text, String state) {
        kind = 6;
        this.viewModel = viewModel;
        this.callback = callback;
        this.holder = holder;
        this.scope = scope;
        this.port = port;
        this.extra = extra;
        this.next = next;
        this.text = text;
        this.state = state;
    }

    /**
     * Constructor with every slot typed Object and the kind supplied last; it fits kind 0 and the
     * badge-row branch, whose casts read State or Modifier values from slots the other
     * constructors type as functions.
     */
    public ComposeScreenDispatcher(Object callback, Object viewModel, Object holder, Object scope, Object port,
            Object text, Object extra, Object next, Object state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.viewModel = viewModel;
        this.holder = holder;
        this.scope = scope;
        this.port = port;
        this.text = text;
        this.extra = extra;
        this.next = next;
        this.state = state;
    }

    /**
     * Constructor with the kind supplied last, whose Function0 and Function1 slots match the casts
     * of branches 3 and 4.
     */
    public ComposeScreenDispatcher(Object viewModel, Function0 callback, Object holder, Object port, Object text,
            Function0 extra, Function1 scope, Function1 next, Function1 state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
        this.holder = holder;
        this.port = port;
        this.text = text;
        this.extra = extra;
        this.scope = scope;
        this.next = next;
        this.state = state;
    }
}
