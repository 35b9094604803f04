/*
 * Each invocation builds a new ApiHelper around RetrofitBuilder.apiService.
 */
package com.example.template.viewmodel

import com.example.template.api.ApiHelper
import com.example.template.api.RetrofitBuilder

val ApiHelperFactory: () -> ApiHelper = { ApiHelper(RetrofitBuilder.apiService) }
