/*
 * Stores the arguments for either CustomTextKt.BodySecondText or MetadataDetailPaneHost and
 * replays that call when Compose invokes it with a Composer. Each constructor fixes variant, 0 for
 * the text call and 1 for the metadata pane, so the casts in invoke match the types that
 * constructor stored. In both branches, leftPad is ORed with 1 and passed through
 * updateChangedFlags as the change mask, and rightPad is passed as the final argument.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.MetadataDetailPaneHostKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Fields are typed loosely so two unrelated composables can share one class. Their meaning depends
 * on the variant: previewType holds a FontWeight or a FilePreviewType, model holds a TextAlign or
 * a FilePreviewModel, path holds a TextStyle or a String, and extra holds a Function1 or a
 * String.
 */
public final class FilePreviewLambda implements Function2 {
    public final int variant;
    /**
     * Declared as Comparable, a type that both the FontWeight and the FilePreviewType assignments
     * satisfy. Nothing in this class compares values.
     */
    public final Comparable previewType;
    public final Object model;
    public final String name;
    public final Object path;
    /**
     * In variant 0, width and height fill the two int parameters that follow the TextStyle. In
     * variant 1, they follow the path string.
     */
    public final int width;
    public final int height;
    public final Object extra;
    public final boolean flag;
    public final Modifier modifier;
    public final int leftPad;
    public final int rightPad;

    /**
     * The parameter order matches BodySecondText, not the field order. The two constructors differ
     * in the type of their first parameter, String here and FilePreviewType in the other, so the
     * first argument alone decides which variant is built.
     */
    public FilePreviewLambda(String name, Modifier modifier, boolean flag, FontWeight textVariant, TextAlign styleSpec, TextStyle textStyleAttrs, int width, int height, Function1 extra, int leftPad, int rightPad) {
        this.variant = 0;
        this.name = name;
        this.modifier = modifier;
        this.flag = flag;
        this.previewType = textVariant;
        this.model = styleSpec;
        this.path = textStyleAttrs;
        this.width = width;
        this.height = height;
        this.extra = extra;
        this.leftPad = leftPad;
        this.rightPad = rightPad;
    }

    public FilePreviewLambda(FilePreviewType previewType, FilePreviewModel model, String name, String path, int width, int height, String extra, boolean flag, Modifier modifier, int leftPad, int rightPad) {
        this.variant = 1;
        this.previewType = previewType;
        this.model = model;
        this.name = name;
        this.path = path;
        this.width = width;
        this.height = height;
        this.extra = extra;
        this.flag = flag;
        this.modifier = modifier;
        this.leftPad = leftPad;
        this.rightPad = rightPad;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // No constructor accepts variant, so it is only ever 0 or 1, and the default branch serves
        // variant 1 alone.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // Bit 0 is set before updateChangedFlags. For example, a leftPad of 2 becomes 3.
                CustomTextKt.BodySecondText(this.name, this.modifier, this.flag, (FontWeight) this.previewType, (TextAlign) this.model, (TextStyle) this.path, this.width, this.height, (Function1) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.leftPad | 1), this.rightPad);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                MetadataDetailPaneHostKt.MetadataDetailPaneHost((FilePreviewType) this.previewType, (FilePreviewModel) this.model, this.name, (String) this.path, this.width, this.height, (String) this.extra, this.flag, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.leftPad | 1), this.rightPad);
                return Unit.INSTANCE;
            }
        }
    }
}
