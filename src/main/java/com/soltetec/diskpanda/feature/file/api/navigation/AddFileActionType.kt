/*
 * Lists the actions an add-file menu can offer, from uploads to folder creation and editing.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

enum class AddFileActionType {
    UPLOAD_FILE,
    UPLOAD_FOLDER,
    UPLOAD_PHOTOS,
    TAKE_PHOTO,
    WIFI_UPLOAD,
    CREATE_FOLDER,
    NEW_AUDIO_LIST,
    CLOUD_DOWNLOAD,
    EDIT,
}
