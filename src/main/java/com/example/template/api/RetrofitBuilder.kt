/*
 * Builds a single Retrofit client the first time the object is used and exposes its ApiService.
 * Requests run on an OkHttp client with an interceptor and separate connect, read and write
 * timeouts. Response bodies are parsed by a Gson converter in lenient mode.
 */
package com.example.template.api

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {

    private const val BASE_URL = "https://gitlab.com/api/v4/"

    /**
     * Built once when the object is first used, and shared by every caller. The setting
     * gitlab.url points it at another server (the local file server in stubs/).
     */
    val apiService: ApiService = getRetrofit(System.getProperty("gitlab.url", BASE_URL)).create(ApiService::class.java)

    /**
     * Retrofit's baseUrl rejects a url that does not end in a slash, and the relative endpoint
     * paths are resolved against it, so any gitlab.url override needs the trailing slash too.
     */
    private fun getRetrofit(url: String): Retrofit {
        val tokenInterceptor = TokenInterceptor()
        // Connecting may take up to 30 s, reading up to 60 s and writing up to 15 s before the
        // call fails with a timeout.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(tokenInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
    }

    open class TokenInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val request = original.newBuilder()
                .build()
            return chain.proceed(request)
        }
    }
}
