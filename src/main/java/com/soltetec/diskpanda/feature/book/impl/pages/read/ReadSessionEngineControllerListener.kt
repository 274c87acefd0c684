/*
 * Answers ReadController show and hide events with no action, because both callbacks are empty.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read

    internal class ReadSessionEngineControllerListener : com.android.read.reader.controller.ReadController.ControllerListener {
        override fun onShow() {
        }

        override fun onHide() {
        }
    }
