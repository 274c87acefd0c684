/*
 * Two constants that tell request payloads apart from response payloads.
 */
package com.chuckerteam.chucker.internal.ui.transaction;

public enum PayloadType {
    REQUEST,
    RESPONSE
}
