/*
 * Fetches files from one GitLab repository through ApiService. The private token and project id
 * are read from SingleData.instance, so callers pass at most a path. The font, template data and
 * preview requests all go through getFileDownload, each with a fixed file path, and the result is
 * returned as GitModel. Image upload is passed straight to the service.
 */
package com.example.template.api

import com.example.template.model.SingleData
import com.example.template.model.api.GitModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ApiHelper(private val apiService: ApiService){
    suspend fun getFont(): GitModel {
        return apiService.getFileDownload(
            SingleData.instance.privateToken,
            SingleData.instance.projectId.toString(),
            "app-asset/font.zip"
        )
    }
    /**
     * path names a template folder, so path "summer" requests the file template/summer/data.zip.
     */
    suspend fun getResource(path: String): GitModel {
        return apiService.getFileDownload(
            SingleData.instance.privateToken,
            SingleData.instance.projectId.toString(),
            "template/${path}/data.zip"
        )
    }
    /**
     * Uses the same folder as getResource but asks for its preview.png.
     */
    suspend fun getPreview(path: String): GitModel {
        return apiService.getFileDownload(
            SingleData.instance.privateToken,
            SingleData.instance.projectId.toString(),
            "template/${path}/preview.png"
        )
    }
    /**
     * Unlike the getters, the caller supplies the access token here instead of it coming from
     * SingleData.
     */
    suspend fun uploadImage(
        image: MultipartBody.Part,
        accessToken: RequestBody
    ) = apiService.uploadImage(image, accessToken)
}
