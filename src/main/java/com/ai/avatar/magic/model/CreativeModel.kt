/*
 * Serializable record of a posted image with its owner, dimensions, description, creation time,
 * view, like and saved counters, and a liked flag.
 */
package com.ai.avatar.magic.model

import java.io.Serializable

/**
 * Every property has a default, so a no-argument constructor exists.
 */
data class CreativeModel(
    var id: String = "",
    var ownerId: String = "",
    var ownerName: String = "",
    var ownerAvatarUrl: String = "",
    var imageUrl: String = "",
    var thumbUrl: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var description: String = "",
    var timeCreated: Long = 0,
    var viewCount: Int = 0,
    var likeCount: Int = 0,
    var savedCount: Int = 0,
    var liked: Boolean = false,
) : Serializable
