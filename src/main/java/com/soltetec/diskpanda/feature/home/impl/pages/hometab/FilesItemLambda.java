package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;

import kotlin.jvm.functions.Function1;

/**
 * A handler for a tapped file within a Files section; each variant is one section's click, and all
 * open the file with the section's files.
 */
public final class FilesItemLambda implements Function1 {
    // Selects which file item handler this lambda forwards to.
    public final int variant;
    public final HomeTabUiCallbacks callbacks;
    public final HomeTabListItemDto.Files files;

    public FilesItemLambda(HomeTabUiCallbacks homeTabUiCallbacks, HomeTabListItemDto.Files files, int i) {
        this.variant = i;
        this.callbacks = homeTabUiCallbacks;
        this.files = files;
    }

    /**
     * The argument must be a HomeTabFileItemDto, or the cast throws.
     */
    @Override // pr.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return this.callbacks.getOnFileClick().invoke((HomeTabFileItemDto) obj, this.files.getFiles());
            case 1:
                return this.callbacks.getOnFileClick().invoke((HomeTabFileItemDto) obj, this.files.getFiles());
            case 2:
                return this.callbacks.getOnFileClick().invoke((HomeTabFileItemDto) obj, this.files.getFiles());
            case 3:
                return this.callbacks.getOnFileClick().invoke((HomeTabFileItemDto) obj, this.files.getFiles());
            // Variants 4 and above, and negative ones, all go to onFileItemOpenTen.
            default:
                return this.callbacks.getOnFileClick().invoke((HomeTabFileItemDto) obj, this.files.getFiles());
        }
    }
}
