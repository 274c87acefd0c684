/*
 * Declares no methods, so implementers take on no obligations from it.
 */
package com.github.barteksc.pdfviewer;

public interface IPdfAnnotionLoader {
}
