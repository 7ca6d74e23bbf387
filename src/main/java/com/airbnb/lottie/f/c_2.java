/*
 * Supplies a value of type T for an animation frame; by default it returns the constant held in c,
 * whatever the frame.
 */
package com.airbnb.lottie.f;

import com.airbnb.lottie.a.b.a_2;

public class c_2<T> {
    private final b_2<T> a = new b_2<>();
    a_2<?, ?> b;
    protected T c = null;

    public c_2() {
    }

    public c_2(T value) {
        this.c = value;
    }

    public final void a(a_2<?, ?> animation) {
        this.b = animation;
    }

    public T a(b_2<T> frameInfo) {
        return c;
    }

    /**
     * Loads the one reused frame-info object a with these arguments, then asks the overridable
     * a(b_2) for the value.
     */
    public final T a(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedProgress, float frameRate) {
        a.a(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedProgress, frameRate);
        return a(a);
    }
}
