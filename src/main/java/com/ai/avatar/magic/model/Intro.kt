/*
 * Serializable intro entry: an integer image reference plus an optional title and subtitle, both
 * null by default.
 */
package com.ai.avatar.magic.model

import java.io.Serializable

data class Intro(
    var image: Int,
    var title: String? = null,
    var subTitle: String? = null,
) : Serializable
