package com.soltetec.diskpanda.feature.book.impl.pages.read;

import kotlin.Unit;

/**
 * Single-argument callback on the view model. Kinds 0 and 1 show catalog or content loading from
 * an io.reactivex.rxjava3.disposables.Disposable value, and any other kind finishes chapter content from a Unit.
 */
public final /* synthetic */ class ReadSessionViewModelHandler implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ReadSessionViewModel viewModel;

    public /* synthetic */ ReadSessionViewModelHandler(ReadSessionViewModel readSessionViewModel, int kind) {
        this.kind = kind;
        this.viewModel = readSessionViewModel;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        ReadSessionViewModel readSessionViewModel = this.viewModel;
        switch (kind) {
            case 0:
                readSessionViewModel.showCatalogLoading((io.reactivex.rxjava3.disposables.Disposable) value);
                return Unit.INSTANCE;
            case 1:
                readSessionViewModel.showContentLoading((io.reactivex.rxjava3.disposables.Disposable) value);
                return Unit.INSTANCE;
            default:
                readSessionViewModel.finishChapterContent((Unit) value);
                return Unit.INSTANCE;
        }
    }
}
