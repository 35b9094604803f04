/*
 * Reports failure the same way as ReportDownloadFailure, passing false plus the cant_load_resource
 * string.
 */
package com.example.template.viewmodel

import com.example.template.R

val ReportDownloadFailureFallback: suspend ((Boolean, String) -> Unit, TemplateViewModel) -> Unit =
      { result: (Boolean, String) -> Unit, model: TemplateViewModel ->
        result(false, model.app.getString(R.string.cant_load_resource))
      }
