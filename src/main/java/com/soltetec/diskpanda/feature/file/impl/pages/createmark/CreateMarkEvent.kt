/*
 * One-off signals from the create-mark view model; Dismiss is the only event.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.createmark

internal sealed interface CreateMarkEvent {
    data object Dismiss : CreateMarkEvent
}
