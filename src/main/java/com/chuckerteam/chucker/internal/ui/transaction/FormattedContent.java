/*
 * Common abstract base for the content classes; it declares no members.
 */
package com.chuckerteam.chucker.internal.ui.transaction;

public abstract class FormattedContent {
}
