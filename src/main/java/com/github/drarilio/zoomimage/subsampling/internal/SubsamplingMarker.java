/*
 * Empty interface that declares no methods, so implementing it only tags a type.
 */
package com.github.drarilio.zoomimage.subsampling.internal;

public interface SubsamplingMarker {
}
