/*
 * Wraps three image-related composables as four-argument functions. Each instance captures an int
 * size and one untyped value. invoke passes those first, then the caller's scope, state or item,
 * the Composer and an Integer. Two branches supply the loading and error images of a coil
 * subcompose image, and the default renders one file-filter entry in a lazy list.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;

import com.soltetec.diskpanda.core.model.FileShareType;
import com.soltetec.diskpanda.feature.file.api.model.FileFilterDto;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class FileCoverLambda implements Function4 {

    public final int selector;
    public final int size;
    /**
     * Holds a FileShareType for selectors 0 and 1 but a Function1 callback for the default branch.
     * invoke casts it accordingly, so an instance must be built with the type its selector
     * expects.
     */
    public final Object fileShareType;

    public FileCoverLambda(
            int size,
            Object fileShareType,
            int selector) {
        this.selector = selector;
        this.size = size;
        this.fileShareType = fileShareType;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        // Selector 0 handles the loading state and 1 the error state. b is cast to the matching
        // coil state subtype, so a state of the other kind would fail the cast.
        switch (this.selector) {
            case 0: {
                return AudioListCoverKt.invokeLoadingImage(
                        this.size,
                        (FileShareType) this.fileShareType,
                        (SubcomposeAsyncImageScope) a,
                        (AsyncImagePainter.State.Loading) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            case 1: {
                return AudioListCoverKt.invokeErrorImage(
                        this.size,
                        (FileShareType) this.fileShareType,
                        (SubcomposeAsyncImageScope) a,
                        (AsyncImagePainter.State.Error) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Every selector other than 0 or 1 takes this branch. Here a is a LazyItemScope and b
            // a FileFilterDto.
            default: {
                return FileListContentKt.filterMainItem(
                        this.size,
                        (Function1) this.fileShareType,
                        (LazyItemScope) a,
                        (FileFilterDto) b,
                        (Composer) c,
                        (Integer) d
                );
            }
        }
    }
}
