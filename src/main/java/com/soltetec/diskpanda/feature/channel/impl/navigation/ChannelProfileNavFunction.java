/*
 * Turns a five-argument callback into one of two navigation calls made with the stored navigator.
 * One opens media playback for a channel profile user; the other opens a file item through the
 * files-tab bindings. The argument layout differs per kind, each argument is cast to what its
 * branch expects, and the callee's result is returned as is.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileUserDto;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.impl.bridge.FilesTabNavBindingsHostPortImpl;

import kotlin.jvm.functions.Function5;

public final class ChannelProfileNavFunction implements Function5 {
    /**
     * 0 opens media playback; every other value opens a file item.
     */
    public final int kind;
    public final Navigator navigator;

    public ChannelProfileNavFunction(Navigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch (kind) {
            case 0:
                {
                    ChannelProfileUserDto dto = (ChannelProfileUserDto) first;
                    String firstText = (String) second;
                    String secondText = (String) third;
                    // Unboxing the Integer throws NullPointerException if the fourth or fifth
                    // argument is null.
                    int intValue = (Integer) fourth;
                    int secondIntValue = (Integer) fifth;
                    return ChannelProfileStackNavBindingsKt.openMediaPlay(navigator, dto, firstText, secondText, intValue, secondIntValue);
                }
            default:
                {
                    // In this branch two FileItemDto values come first and the single int comes
                    // last.
                    FileItemDto dto = (FileItemDto) first;
                    FileItemDto secondDto = (FileItemDto) second;
                    String firstText = (String) third;
                    String secondText = (String) fourth;
                    int intValue = (Integer) fifth;
                    return FilesTabNavBindingsHostPortImpl.openFileItem(navigator, dto, secondDto, firstText, secondText, intValue);
                }
        }
    }
}
