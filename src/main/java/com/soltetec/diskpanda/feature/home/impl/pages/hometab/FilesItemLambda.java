package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;

import kotlin.jvm.functions.Function1;

/**
 * A handler for a tapped file within a Files section. The target helper is chosen by variant.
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
                return HomeTabScreenContentKt.onFileItemOpen(this.callbacks, this.files, (HomeTabFileItemDto) obj);
            case 1:
                return HomeTabScreenContentKt.onFileItemOpenTwo(this.callbacks, this.files, (HomeTabFileItemDto) obj);
            case 2:
                return HomeTabScreenContentKt.onFileItemOpenThirteen(this.callbacks, this.files, (HomeTabFileItemDto) obj);
            case 3:
                return HomeTabScreenContentKt.onFileItemOpenFour(this.callbacks, this.files, (HomeTabFileItemDto) obj);
            // Variants 4 and above, and negative ones, all go to onFileItemOpenTen.
            default:
                return HomeTabScreenContentKt.onFileItemOpenTen(this.callbacks, this.files, (HomeTabFileItemDto) obj);
        }
    }
}
