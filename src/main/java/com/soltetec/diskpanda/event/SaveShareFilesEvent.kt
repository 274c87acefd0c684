package com.soltetec.diskpanda.event

import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Files of a share were saved to the drive; filePreviewModel is the saved file or folder, to open it.
 */
class SaveShareFilesEvent(val filePreviewModel: FilePreviewModel)
