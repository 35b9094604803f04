/*
 * Reports failure by calling result with false and the app's cant_load_resource string.
 */
package com.example.template.viewmodel

import com.example.template.R

val ReportDownloadFailure: suspend ((Boolean, String) -> Unit, TemplateViewModel) -> Unit =
      { result: (Boolean, String) -> Unit, model: TemplateViewModel ->
        result(false, model.app.getString(R.string.cant_load_resource))
      }
