// Stand-in for the material library's swipe-dismiss behaviour: the served library names these
// members otherwise.
package com.google.android.material.behavior;

/**
 * Unlike the material library's SwipeDismissBehavior, which extends CoordinatorLayout.Behavior and
 * takes a view type parameter, this stub has neither a base class nor a type parameter.
 */
public class SwipeDismissBehavior {
    public float e;
    public float f;
    public int c;

    public static float t(float min, float value, float max) {
        return Math.min(Math.max(min, value), max);
    }
}
