package com.soltetec.diskpanda.feature.file.impl.pages.createmark;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls one of two static CreateMarkViewModel helpers, chosen by the index given at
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
            // Index 0 calls beginSavingLambda.
            case 0:
                return CreateMarkViewModel.beginSavingLambda(viewModel);
            // Every other index calls onSaveSuccessLambda.
            default:
                return CreateMarkViewModel.onSaveSuccessLambda(viewModel);
        }
    }
}
