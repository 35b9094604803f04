package com.ai.avatar.magic.screen.language

import com.example.baseproject.utils.PreferencesUtils

/**
 * The app's preferences are baseproject's PreferencesUtils (the same calls over the same file),
 * under the name the app's screens use.
 */
typealias PreferencesHelper = PreferencesUtils
