package com.example.template.di

import com.example.template.viewmodel.TemplateViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val templateModule = module {
    // single means Koin builds one TemplateViewModel and reuses it for every injection.
    single { TemplateViewModel(androidApplication()) }
}
