/*
 * Gson model holding an API token and a project id.
 */
package com.example.template.model

import com.google.gson.annotations.SerializedName

data class GitConfig(
    @SerializedName("tokenApi") var tokenApi: String = "",
    @SerializedName("projectId") var projectId: Long = 0L
)
