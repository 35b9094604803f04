/*
 * Hides the soft keyboard for an activity, shows it on request, and adds touch listeners across a
 * view tree so that touching anything other than a text field closes the keyboard. Both
 * autoHideClickView overloads walk the tree depth first and attach a listener that calls
 * hideSoftKeyboard. The varargs overload filters only the root's direct children, then hands each
 * remaining child to the plain overload.
 */
package com.example.baseproject.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {
    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // The decor view's token identifies the whole window, so the keyboard closes
                // whichever view holds focus; flags 0 sets no hide conditions.
                inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    public static void showSoftKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // SHOW_FORCED asks for the keyboard to stay up until it is hidden explicitly, for
                // example by hideSoftKeyboard.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }
    }

    public static void autoHideClickView(final View view, final Activity activity) {
        // Text fields get no listener, so touching one opens or keeps the keyboard instead of
        // closing it. setOnTouchListener replaces any touch listener the view already had.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(activity);
                // Returning false leaves the event unconsumed, so clicks, scrolling and other
                // normal handling still happen after the keyboard is hidden.
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                autoHideClickView(innerView, activity);
            }
        }
    }

    public static void autoHideClickView(final View view, final Activity activity, View... ignoreViews) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(activity);
                return false;
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                // A null array, which is possible when a caller passes an explicit null, skips
                // filtering and visits every child.
                if (ignoreViews != null) {
                    // Skip direct children whose id matches any of the ignored views
                    boolean ignored = false;
                    for (View ignoreView : ignoreViews) {
                        if (ignoreView.getId() == innerView.getId()) {
                            ignored = true;
                            break;
                        }
                    }
                    if (!ignored) {
                        // Nested views go through the plain overload, so the ignore list is not
                        // applied below this level.
                        autoHideClickView(innerView, activity);
                    }
                } else {
                    autoHideClickView(innerView, activity);
                }
            }
        }
    }

}
