package com.soltetec.diskpanda.feature.book.impl.pages.read;

import br.c0_2;

/**
 * Single-argument callback on the view model. Kinds 0 and 1 show catalog or content loading from
 * an mq.b_2 value, and any other kind finishes chapter content from a c0_2.
 */
public final /* synthetic */ class ReadSessionViewModelHandler implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ReadSessionViewModel viewModel;

    public /* synthetic */ ReadSessionViewModelHandler(ReadSessionViewModel readSessionViewModel, int kind) {
        this.kind = kind;
        this.viewModel = readSessionViewModel;
    }

    @Override // pr.k_2
    public final Object invoke(Object value) {
        int kind = this.kind;
        ReadSessionViewModel readSessionViewModel = this.viewModel;
        switch (kind) {
            case 0:
                return ReadSessionViewModel.showCatalogLoading(readSessionViewModel, (mq.b_2) value);
            case 1:
                return ReadSessionViewModel.showContentLoading(readSessionViewModel, (mq.b_2) value);
            default:
                return ReadSessionViewModel.finishChapterContent(readSessionViewModel, (c0_2) value);
        }
    }
}
