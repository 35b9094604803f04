/*
 * Gson fills these fields from snake_case JSON keys; because every parameter has a default, Kotlin
 * emits a no-arg constructor, so absent keys stay empty or zero.
 */
package com.example.editphoto.model

import com.google.gson.annotations.SerializedName

data class GitModel(
    @SerializedName("file_name")
    var fileName:String = "",
    @SerializedName("file_path")
    var filePath:String = "",
    @SerializedName("size")
    var size:Long = 0L,
    @SerializedName("encoding")
    var encoding:String = "",
    @SerializedName("content_sha256")
    var contentSha256:String = "",
    @SerializedName("ref")
    var ref:String = "",
    @SerializedName("content")
    var content:String = "")
