/*
 * Function1 that carries an image list and a start position to one of two targets chosen by id. Id
 * 0 configures an AlbumSaveImageViewerPopupView through LegacyXPopupImageViewer.galleryConfigure
 * and returns Unit. Any other id passes the list and position to a
 * RecentImageNativePreviewViewModel factory and returns the view model it creates.
 */
package com.soltetec.diskpanda.core.ui.popup;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.RecentImageNativePreviewViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ImageViewerPopupLambda implements Function1 {
    public final int $$delegateFieldId;
    public final List $imageUrls;
    public final int $position;

    public ImageViewerPopupLambda(List list, int i, int i2) {
        this.$$delegateFieldId = i2;
        this.$imageUrls = list;
        this.$position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$$delegateFieldId) {
            case 0:
                LegacyXPopupImageViewer.galleryConfigure(this.$imageUrls, this.$position, (AlbumSaveImageViewerPopupView) obj);
                return Unit.INSTANCE;
            default:
                // Unlike case 0, this returns the factory's result rather than Unit.
                return ((RecentImageNativePreviewViewModel.Factory) obj).create(this.$imageUrls, this.$position);
        }
    }
}
