/*
 * Holds one string constant, LOGIN_DISCOVER, whose value equals its own name.
 */
package com.example.editphoto.utils

object PresKey {
    const val LOGIN_DISCOVER: String = "LOGIN_DISCOVER"
}
