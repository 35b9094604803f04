/*
 * Callback with no arguments, for signalling that something happened.
 */
package com.example.baseproject.listener;

public interface EzListener {
    void onListener();
}
