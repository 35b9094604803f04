package com.google.android.gms.ads.ez.observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the ad layer's events (such as "purchase_success") to the screens that attached.
 */
public class MySubject {
    public interface Observer {
        void update(String value);
    }

    private static MySubject instance;
    private final List<Observer> observers = new ArrayList<>();

    public static synchronized MySubject getInstance() {
        if (instance == null) {
            instance = new MySubject();
        }
        return instance;
    }

    public void attach(Observer observer) {
        observers.add(observer);
    }

    public void detach(Observer observer) {
        observers.remove(observer);
    }

    public void notifyChange(String value) {
        // A copy, so an observer may attach another while it is told.
        for (Observer observer : new ArrayList<>(observers)) {
            observer.update(value);
        }
    }
}
