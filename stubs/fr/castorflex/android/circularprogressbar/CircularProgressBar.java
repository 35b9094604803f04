// Stand-in for fr.castorflex.android.circularprogressbar.CircularProgressBar (SmoothProgressBar's
// circular library), which no registry here serves: the layouts only show it as a spinning
// "busy" indicator, which the platform's indeterminate ProgressBar is.
package fr.castorflex.android.circularprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressBar extends ProgressBar {
    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
