/*
 * Tells the caller the preview is ready by passing true.
 */
package com.example.template.viewmodel

val ReportImagePreviewReady: suspend ((Boolean) -> Unit) -> Unit =
      { result: (Boolean) -> Unit ->
        result(true)
      }
