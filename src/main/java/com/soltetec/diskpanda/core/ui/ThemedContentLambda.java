/*
 * Adapts four composables that take a boolean, one untyped value and two ints to a two-argument
 * function of Composer and Integer. Two constructors fill the shared fields, and invoke forwards
 * them to the audio cover info, the channel screen content, the app widget play button or the app
 * theme according to the selector.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.glance.r_2;

import com.soltetec.diskpanda.core.designsystem.ThemeKt;
import com.soltetec.diskpanda.core.model.FileShareType;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;
import com.soltetec.diskpanda.widget.AppWidgetKt;

import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {

    public final int selector;
    public final int flags;
    /**
     * Untyped slot. It holds a FileShareType for selector 0, a value of type r_2 for selector 2
     * and a Function2 content lambda for the default theme branch. It is passed uncast for
     * selector 1.
     */
    public final Object layoutType;
    public final boolean fullScreen;
    public final int operation;

    public ThemedContentLambda(
            boolean fullScreen,
            Object layoutType,
            int flags,
            int operation,
            int selector
    ) {
        this.selector = selector;
        this.fullScreen = fullScreen;
        this.layoutType = layoutType;
        this.flags = flags;
        this.operation = operation;
    }

    /**
     * Fixed to selector 0. The FileShareType goes into layoutType, the showDeleteButton boolean
     * into fullScreen and the int isPlaying into operation.
     */
    public ThemedContentLambda(
            int flags,
            FileShareType fileShareType,
            boolean showDeleteButton,
            int isPlaying
    ) {
        this.selector = 0;
        this.flags = flags;
        this.layoutType = fileShareType;
        this.fullScreen = showDeleteButton;
        this.operation = isPlaying;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (this.selector) {
            case 0: {
                // Arguments are passed in a different order than the other branches: the int flags
                // comes first, then the type, the boolean and the other int.
                return AudioListCoverKt.invokeInfo(
                        this.flags,
                        (FileShareType) this.layoutType,
                        this.fullScreen,
                        this.operation,
                        (Composer) a,
                        (Integer) b
                );
            }
            case 1: {
                return ChannelScreenKt.channelScreenContentEntry(
                        this.fullScreen,
                        this.layoutType,
                        this.flags,
                        this.operation,
                        (Composer) a,
                        (Integer) b
                );
            }
            // layoutType is cast to r_2 here, so an instance for this selector must capture a
            // value of that type.
            case 2: {
                return AppWidgetKt.playButton(
                        this.fullScreen,
                        (r_2) this.layoutType,
                        this.flags,
                        this.operation,
                        (Composer) a,
                        (Integer) b
                );
            }
            // Any selector other than 0, 1 or 2 renders the app theme around the content lambda
            // held in layoutType.
            default: {
                return ThemeKt.renderAppTheme(
                        this.fullScreen,
                        (Function2) this.layoutType,
                        this.flags,
                        this.operation,
                        (Composer) a,
                        (Integer) b
                );
            }
        }
    }
}
