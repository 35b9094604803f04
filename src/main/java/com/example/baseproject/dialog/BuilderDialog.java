package com.example.baseproject.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Holds what a BaseDialog is set up from: title, button texts and listeners, cancel behaviour.
 * Subclasses add their own fields and build their dialog from this builder. Each setter returns the
 * builder so calls can be chained before build.
 */
public abstract class BuilderDialog {

    /**
     * Tapped positive button: the dialog, and the button view that was tapped.
     */
    public interface OnPositiveListener {
        void onClick(BaseDialog<?, ?> dialog, View view);
    }

    public interface OnNegativeListener {
        void onClick(BaseDialog<?, ?> dialog);
    }

    protected Context context;
    protected String title;
    protected String positiveText;
    protected String negativeText;
    protected OnPositiveListener positiveListener;
    protected OnNegativeListener negativeListener;
    protected DialogInterface.OnDismissListener dismissListener;
    protected boolean cancelable = true;
    protected boolean canOntouchOutside = true;

    public BuilderDialog(Context context) {
        this.context = context;
    }

    public abstract BaseDialog<?, ?> build();

    public BuilderDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BuilderDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BuilderDialog setCanOntouchOutside(boolean canOntouchOutside) {
        this.canOntouchOutside = canOntouchOutside;
        return this;
    }

    public BuilderDialog onSetPositiveButton(String text, OnPositiveListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public BuilderDialog onSetNegativeButton(String text, OnNegativeListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public BuilderDialog onDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }
}
