/*
 * Declares JSON parsing of album file models, returning either a list or a single nullable item.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

interface PhotoAlbumJsonPort {
    fun parseFileModelsFromJson(json: String): List<AlbumFileDto>
    fun parseFileModelFromJson(json: String): AlbumFileDto?
}
