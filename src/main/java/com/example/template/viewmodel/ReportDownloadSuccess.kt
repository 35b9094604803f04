/*
 * Signals success with true and an empty message first, then reports the template's resource at
 * progress 100.
 */
package com.example.template.viewmodel

import com.example.template.model.ParentTemplate

val ReportDownloadSuccess: suspend ((Boolean, String) -> Unit, (String, Int) -> Unit, ParentTemplate) -> Unit =
      { result: (Boolean, String) -> Unit, progress: (String, Int) -> Unit,
        parentTemplate: ParentTemplate ->
        result(true, "")
        progress(parentTemplate.resource, 100)
      }
