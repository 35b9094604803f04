/*
 * Gson-bound API token and project id, left empty or zero when keys are absent.
 */
package com.example.editphoto.model

import com.google.gson.annotations.SerializedName

data class GitConfig(
    @SerializedName("tokenApi")
    var tokenApi:String = "",
    @SerializedName("projectId")
    var projectId:Long = 0L)
