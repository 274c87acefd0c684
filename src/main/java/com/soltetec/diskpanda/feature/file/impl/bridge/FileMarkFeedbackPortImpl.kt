/*
 * Shows short toasts through the application context to report whether saving a file mark worked.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import android.widget.Toast
import com.android.resources.R
import com.soltetec.diskpanda.feature.file.api.bridge.FileMarkFeedbackPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class FileMarkFeedbackPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : FileMarkFeedbackPort {
    /**
     * A null error message is passed to the format string as an empty string, so the toast still
     * shows its fixed text.
     */
    override fun showSaveFailed(error: Throwable) {
        Toast.makeText(
            context,
            context.getString(R.string.save_file_mark_failed_s, error.message ?: ""),
            Toast.LENGTH_SHORT,
        ).show()
    }

    override fun showSaveSuccess() {
        Toast.makeText(context, context.getString(R.string.saved), Toast.LENGTH_SHORT).show()
    }
}
