/*
 * Wraps a section's copy-FebId action as a Function0. The port, context and model are captured at
 * construction and passed, in that order, when invoke runs. Kind 0 calls copyFebIdAction from the
 * common sections. Every other kind calls copyGeneralFebId from the general section. Both return
 * Unit.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.detail.common;

import android.content.Context;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared action callback; {@code kind} selects which section action runs. */
public final class DetailSectionActionsThunk implements Function0 {
    public final int kind;
    public final FileDetailActionsPort actionsPort;
    public final Context context;
    public final FilePreviewModel model;

    public DetailSectionActionsThunk(FileDetailActionsPort actionsPort, Context context, FilePreviewModel model, int kind) {
        this.kind = kind;
        this.actionsPort = actionsPort;
        this.context = context;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Only context and model are copied into locals; the port is read straight
                    // from the field, so both branches pass the same three captured references.
                    Context context = this.context;
                    FilePreviewModel model = this.model;
                    FileDetailCommonSectionsKt.copyFebIdAction(actionsPort, context, model);
                    return Unit.INSTANCE;
                }
            // Every kind other than 0, negative included, runs the general section's copy.
            default:
                {
                    Context context = this.context;
                    FilePreviewModel model = this.model;
                    FileDetailGeneralSectionKt.copyGeneralFebId(actionsPort, context, model);
                    return Unit.INSTANCE;
                }
        }
    }
}
