/*
 * Callback with one typed value, used here for permission results.
 */
package com.example.baseproject.listener;

public interface EzItemListener<T> {
    void onListener(T t);
}
