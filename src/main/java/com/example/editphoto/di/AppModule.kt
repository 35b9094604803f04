package com.example.editphoto.di

import com.example.editphoto.api.GitlabApiService
import com.example.editphoto.api.RetrofitBuilder
import com.example.editphoto.datasource.database.AppDatabase
import com.example.editphoto.datasource.database.repository.BackgroundManager
import com.example.editphoto.datasource.database.repository.BackgroundRepository
import com.example.editphoto.photopicker.PickerViewModel
import com.example.editphoto.puzzle.PuzzleViewModel
import com.example.editphoto.screen.viewmodel.MainViewModel
import com.example.editphoto.viewmodel.ResourceViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val appModule = module {

    // single instance of ViewModel
    single {
        // These ViewModels are Koin singles, not scoped to any ViewModelStore, so every consumer
        // shares one instance for the app's lifetime.
        MainViewModel(androidApplication())
    }

    // single instance of ViewModel
    single {
        PickerViewModel(androidApplication())
    }

    // single instance of ViewModel
    single {
        PuzzleViewModel(androidApplication())
    }

    // single instance of Database
    single {
        // The only database instance, because getInstance builds a new one on each call.
        AppDatabase.getInstance(androidApplication())
    }

    // single instance of Repository
    single<BackgroundRepository> {
        // Bound only to the interface type, so lookups by BackgroundManager itself fail.
        BackgroundManager(get())
    }

    // single instance of API service
    single {
        RetrofitBuilder.gitlabApiService
    }

    // single instance of ViewModel
    single {
        ResourceViewModel(androidApplication(), get<BackgroundRepository>(), get<GitlabApiService>())
    }
}
