/*
 * Gives Gson the generic type for nested lists of file previews.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.model.FilePreviewModel

class FilePreviewListListToken: TypeToken<List<List<FilePreviewModel>>>()
