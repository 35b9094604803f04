/*
 * Describes one file record whose snake_case JSON keys map onto camelCase properties; since every
 * parameter has a default, Kotlin adds a no-argument constructor, so absent keys keep these
 * defaults.
 */
package com.example.template.model.api

import com.google.gson.annotations.SerializedName

data class GitModel(
    @SerializedName("file_name")
    var fileName: String = "",
    @SerializedName("file_path")
    var filePath: String = "",
    @SerializedName("size")
    var size: Long = 0,
    @SerializedName("encoding")
    var encoding: String = "",
    @SerializedName("content_sha256")
    var contentSha256: String = "",
    @SerializedName("ref")
    var ref: String = "",
    @SerializedName("content")
    var content: String = ""
)
