/*
 * Declares the Retrofit endpoints. One is a GET that reads a single repository file from the main
 * branch and converts its JSON to GitModel. The other is a multipart POST that uploads an image
 * and returns the raw HTTP response.
 */
package com.example.template.api

import com.example.template.model.api.GitModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiService {
    @GET("projects/{project-id}/repository/files/{file-path}?ref=main")
    suspend fun getFileDownload(
        @Header("PRIVATE-TOKEN") token: String,
        @Path("project-id") projectId: String,
        @Path("file-path") filePath: String,
    ): GitModel

    /**
     * Returning Response instead of a body type lets the caller read the status code and error
     * body, and a non-2xx code does not throw.
     */
    @Multipart
    @POST("api/remove/public/index.php")
    suspend fun uploadImage(

        @Part image: MultipartBody.Part,
        @Part("access-token") accessToken: RequestBody,

        ): Response<ResponseBody>
}
