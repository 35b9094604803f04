/*
 * Base view model that collects RxJava subscriptions in one shared container and releases them
 * when the view model is cleared.
 */
package com.example.baseproject.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class BaseViewModel extends AndroidViewModel {
    public CompositeDisposable compositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        super(application);

        compositeDisposable =new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        // clear disposes every added subscription but leaves the container usable.
        compositeDisposable.clear();
        super.onCleared();
    }
}
