/*
 * Shows the detail screen for one file inside a Compose activity. start turns the FilePreviewModel
 * into JSON under the fileModelJson extra. OnContent reads that same key back and hands the string
 * to OtherFileDetailScreen inside the app theme and the metadata pane wrapper.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.feature.filepreview.api.navigation.filePreviewModelToJson
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.WithMetadataDetailPanePorts
import com.soltetec.diskpanda.feature.filepreview.impl.pages.otherfiledetail.OtherFileDetailScreen
import com.soltetec.diskpanda.compose.base.BaseComposeAppCompatActivity
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Detail page of a file that is neither video, picture nor music. The file travels as the same
 * JSON the detail screen reads in the navigation graph.
 */
class OtherFileDetailActivity : BaseComposeAppCompatActivity() {

    @Composable
    override fun OnContent() {
        // A missing extra gives an empty string, which the screen receives as it is.
        val fileModelJson = intent.getStringExtra("fileModelJson").orEmpty()
        FebTheme {
            WithMetadataDetailPanePorts {
                OtherFileDetailScreen(
                    fileModelJson = fileModelJson,
                    onBack = { finish() },
                )
            }
        }
    }

    companion object {
        /**
         * With a null context the safe call skips the whole argument, so no Intent is built and
         * nothing starts.
         */
        fun start(context: Context?, fileModel: FilePreviewModel) {
            context?.startActivity(
                Intent(context, OtherFileDetailActivity::class.java)
                    .putExtra("fileModelJson", filePreviewModelToJson(fileModel))
            )
        }
    }
}
