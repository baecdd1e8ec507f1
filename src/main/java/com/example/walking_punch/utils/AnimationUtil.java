/*
 * Builds a one-second attention animation for any view. Three keyframed property holders, two for
 * scale and one for rotation, are combined into one ObjectAnimator that the caller starts.
 */
package com.example.walking_punch.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;

/**
 * View animations.
 */
public class AnimationUtil {

    /**
     * A one-second "tada": the view shrinks a little, then grows while shaking left and right,
     * and ends at its own size and angle. The caller starts it.
     */
    public static ObjectAnimator tada(View view) {
        // Both axes get the same keyframes, so the view scales evenly and never distorts.
        PropertyValuesHolder scaleX = scale(View.SCALE_X);
        PropertyValuesHolder scaleY = scale(View.SCALE_Y);
        // These keyframe fractions match the scale ones, so each rotation step lines up with a
        // scale step. The ±3 degree swing alternates from 0.3 to 0.9 and returns to 0 at 1.0.
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -3f),
                Keyframe.ofFloat(.2f, -3f),
                Keyframe.ofFloat(.3f, 3f),
                Keyframe.ofFloat(.4f, -3f),
                Keyframe.ofFloat(.5f, 3f),
                Keyframe.ofFloat(.6f, -3f),
                Keyframe.ofFloat(.7f, 3f),
                Keyframe.ofFloat(.8f, -3f),
                Keyframe.ofFloat(.9f, 3f),
                Keyframe.ofFloat(1f, 0f));
        // Keyframe fractions are relative, so with 1000 ms the fraction 0.1 falls at 100 ms.
        // Changing the duration stretches the whole pattern evenly.
        return ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotate).setDuration(1000);
    }

    /** The tada's scale on one axis: a little smaller, then larger, then back. */
    private static PropertyValuesHolder scale(Property<View, Float> axis) {
        // Equal values at 0.1 and 0.2 hold the shrunken size from 100 to 200 ms. The last keyframe
        // of 1 restores the view's exact size.
        return PropertyValuesHolder.ofKeyframe(axis,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f));
    }
}
