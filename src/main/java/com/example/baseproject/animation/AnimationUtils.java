/*
 * Wraps framework transitions so that a single child view animates on the next layout change of
 * its parent. Each public helper builds a Fade or Slide and delegates to animation, which
 * configures and schedules it.
 */
package com.example.baseproject.animation;

import android.transition.Fade;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class AnimationUtils {

    public static void fadeIn(View view, ViewGroup viewGroup, int duration, Transition.TransitionListener listener) {
        animation(view, viewGroup, duration, new Fade(Fade.IN),listener);
    }

    public static void fadeOut(View view, ViewGroup viewGroup, int duration, Transition.TransitionListener listener) {
        animation(view, viewGroup, duration, new Fade(Fade.OUT),listener);
    }

    public static void slideIn(View view, ViewGroup viewGroup, int duration, Transition.TransitionListener listener) {
        animation(view, viewGroup, duration, new Slide(Gravity.START),listener);
    }

    /**
     * Entering slides come from the start edge, but slideOut uses the bottom edge, so the in and
     * out paths differ.
     */
    public static void slideOut(View view, ViewGroup viewGroup, int duration, Transition.TransitionListener listener) {
        animation(view, viewGroup, duration, new Slide(Gravity.BOTTOM),listener);
    }

    /**
     * @Title : animation
     * @Desc : Hàm xử lý hiệu ứng transition
     * @Params : [viewGroup : Thẻ cha, view : View con, duration : thời gian animation, transition : Loại hiệu ứng]
     **/
    public static void animation(View view, ViewGroup viewGroup, int duration, Transition transition, Transition.TransitionListener listener) {
        transition.setDuration(duration);
        // addTarget limits the transition to this view, so other changes in viewGroup happen
        // without animation.
        transition.addTarget(view);
        if(listener!=null){
            transition.addListener(listener);
        }
        // beginDelayedTransition only records the current state; the caller must change the view,
        // for example its visibility, after this call for anything to animate.
        TransitionManager.beginDelayedTransition(viewGroup, transition);
    }
}
