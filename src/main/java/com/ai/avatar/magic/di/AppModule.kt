/*
 * Koin module that registers one shared MainViewModel, built with the Android application context.
 */
package com.ai.avatar.magic.di

import com.ai.avatar.magic.screen.MainViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val appModule = module {
    single<MainViewModel> {
        MainViewModel(androidApplication())
    }
}
