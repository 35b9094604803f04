/*
 * Builds the one shared GitLab service: an OkHttp client with 30 s connect and read timeouts and a
 * 15 s write timeout feeds a Retrofit instance that parses responses with a lenient Gson
 * converter.
 */
package com.example.editphoto.api

import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitBuilder {

    private const val GITLAB_BASE_URL = "https://gitlab.com/api/v4/"

    private fun getRetrofit(url: String): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS).build()

        // Lenient Gson accepts slightly malformed JSON instead of throwing, and Retrofit requires
        // the base URL to end with a slash so relative endpoint paths resolve under api/v4/.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().setLenient().create()
                )
            )
            .build()
    }

    /**
     * Built once, when the object is first accessed, and shared by all callers. The setting
     * gitlab.url points it at another server (the local file server in stubs/).
     */
    val gitlabApiService: GitlabApiService =
        getRetrofit(url = System.getProperty("gitlab.url", GITLAB_BASE_URL)).create(GitlabApiService::class.java)

    /**
     * Rebuilds and forwards each request unchanged; authentication comes from the PRIVATE-TOKEN
     * parameter of each service call, not from here.
     */
    open class TokenInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder().build()
            return chain.proceed(request)
        }
    }
}
