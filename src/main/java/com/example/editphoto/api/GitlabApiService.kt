/*
 * Declares the Retrofit call that fetches one file from a GitLab project's main branch, with the
 * token sent per call in the PRIVATE-TOKEN header.
 */
package com.example.editphoto.api

import com.example.editphoto.model.GitModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface GitlabApiService {
    @GET("projects/{project-id}/repository/files/{file-path}?ref=main")
    suspend fun getFileDownload(
        @Header("PRIVATE-TOKEN") token: String,
        @Path("project-id") projectId: String,
        @Path("file-path") filePath: String
    ): GitModel
}
