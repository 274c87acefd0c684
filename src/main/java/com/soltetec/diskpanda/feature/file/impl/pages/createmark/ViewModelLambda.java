package com.soltetec.diskpanda.feature.file.impl.pages.createmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls one of two CreateMarkViewModel methods, chosen by the index given at
 * construction.
 */
public final class ViewModelLambda implements Function0 {
    public final int mSwitchingField;
    public final CreateMarkViewModel viewModel;

    public ViewModelLambda(CreateMarkViewModel viewModel, int i) {
        this.mSwitchingField = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.mSwitchingField;
        CreateMarkViewModel viewModel = this.viewModel;
        switch (i) {
            // Index 0 calls beginSaving.
            case 0:
                viewModel.beginSaving();
                return Unit.INSTANCE;
            // Every other index calls onSaveSuccess.
            default:
                viewModel.onSaveSuccess();
                return Unit.INSTANCE;
        }
    }
}
