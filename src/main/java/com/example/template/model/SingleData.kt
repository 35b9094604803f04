/*
 * Process-wide singleton holding the current project id and private token, reached through
 * instance.
 */
package com.example.template.model

class SingleData private constructor() {
    var projectId: Long = 0L
    var privateToken = ""

    companion object {
        @get:JvmStatic
        val instance = SingleData()
    }
}
