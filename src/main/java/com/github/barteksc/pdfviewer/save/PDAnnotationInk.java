/*
 * Declares an Ink annotation whose subtype can be written straight into its underlying dictionary.
 */
package com.github.barteksc.pdfviewer.save;

import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;

public class PDAnnotationInk extends PDAnnotation {

    public void setSubtype(String subtype) {
        getCOSObject().setName(COSName.SUBTYPE, subtype);
    }
}
