package com.example.baseproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Dialog set up from its builder. Everything happens in onCreate (on the first show), not in the
 * constructor, so that subclass fields are initialised by the time getViewBinding, initView and
 * initListener run. Order: content view, builder options, initView, initListener (as in
 * BaseActivity).
 */
public abstract class BaseDialog<B extends ViewBinding, T extends BuilderDialog> extends Dialog {

    public T builder;
    public B binding;

    public BaseDialog(Context context, T builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // The layout draws its own background; the window's default frame would show around it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canOntouchOutside);
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
        initView();
        initListener();
    }

    protected abstract B getViewBinding();

    protected abstract void initListener();

    /**
     * Writes the builder's title and button texts into the views that getTitle, getPositiveButton
     * and getNegativeButton return, and wires the buttons. A button without a listener just
     * dismisses. Subclasses that override this call super first.
     */
    protected void initView() {
        TextView tvTitle = getTitle();
        if (tvTitle != null && builder.title != null) {
            tvTitle.setText(builder.title);
        }
        TextView positive = getPositiveButton();
        if (positive != null) {
            if (builder.positiveText != null) {
                positive.setText(builder.positiveText);
            }
            positive.setOnClickListener(v -> {
                if (builder.positiveListener != null) {
                    builder.positiveListener.onClick(this, v);
                } else {
                    dismiss();
                }
            });
        }
        TextView negative = getNegativeButton();
        if (negative != null) {
            if (builder.negativeText != null) {
                negative.setText(builder.negativeText);
            }
            negative.setOnClickListener(v -> {
                if (builder.negativeListener != null) {
                    builder.negativeListener.onClick(this);
                } else {
                    dismiss();
                }
            });
        }
    }

    /**
     * The view that shows the builder's title; null when the dialog has none.
     */
    protected TextView getTitle() {
        return null;
    }

    protected TextView getPositiveButton() {
        return null;
    }

    protected TextView getNegativeButton() {
        return null;
    }
}
