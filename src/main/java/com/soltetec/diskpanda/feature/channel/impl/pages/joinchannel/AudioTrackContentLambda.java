/*
 * Packages the arguments for one of three composable render calls into a two-argument function
 * object that can be stored and called later with a Composer and an int. An int kind chosen at
 * construction picks the target: renderBillingToggle, renderEditBottomBar or renderAudioTrackRow.
 * The other captured values are passed through to that target unchanged.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.model.VideoDetailAudioTrack;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.VideoFileDetailSectionKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AudioTrackContentLambda implements Function2 {

    // 0 and 1: track holds a callback, 2: track holds a VideoDetailAudioTrack
    public final int kind_JoinChannelEntryProvider;
    /**
     * Typed as Object so one field can carry either a Function1 or a VideoDetailAudioTrack. invoke
     * casts it according to the kind, so a mismatched pair fails with ClassCastException.
     */
    public final Object track;
    public final int index;
    public final boolean flag;
    public final Modifier modifierJoinChannelEntryProvider;
    public final int changedFlags;
    public final int defaultFlags;

    public AudioTrackContentLambda(
            boolean flag,
            int index,
            Function1 function1,
            Modifier modifierJoinChannelEntryProvider,
            int changedFlags,
            int defaultFlags,
            int arity) {
        // The caller must pass 0 or 1 here for the callback to be read correctly. Any other value
        // falls through to the default branch, which casts the stored Function1 to
        // VideoDetailAudioTrack and throws ClassCastException.
        this.kind_JoinChannelEntryProvider = arity;
        this.flag = flag;
        this.index = index;
        this.track = function1;
        this.modifierJoinChannelEntryProvider = modifierJoinChannelEntryProvider;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public AudioTrackContentLambda(VideoDetailAudioTrack track, int index, boolean flag, Modifier modifierJoinChannelEntryProvider, int changedFlags, int defaultFlags) {
        // Kind 2 reaches the default branch of invoke, which handles every value other than 0 and
        // 1.
        this.kind_JoinChannelEntryProvider = 2;
        this.track = track;
        this.index = index;
        this.flag = flag;
        this.modifierJoinChannelEntryProvider = modifierJoinChannelEntryProvider;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Every branch needs o to be a Composer and o1 to be a non-null Integer; a null o1 throws
        // NullPointerException on unboxing.
        switch (kind_JoinChannelEntryProvider) {
            case 0: {
                Function1 function1 = (Function1) track;
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                return JoinChannelScreenKt.renderBillingToggle(flag, index, function1, modifierJoinChannelEntryProvider, changedFlags, defaultFlags, composer, i);
            }
            case 1: {
                Function1 function1 = (Function1) track;
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                return UploadingTabScreenKt.renderEditBottomBar(flag, index, function1, modifierJoinChannelEntryProvider, changedFlags, defaultFlags, composer, i);
            }
            default: {
                VideoDetailAudioTrack audioTrack = (VideoDetailAudioTrack) track;
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                return VideoFileDetailSectionKt.renderAudioTrackRow(audioTrack, index, flag, modifierJoinChannelEntryProvider, changedFlags, defaultFlags, composer, i);
            }
        }
    }
}
