/*
 * Runs two-axis scroll physics with a pair of Rebound springs, one per axis, both advanced by one
 * SpringSystem. setSpringConfig launches both springs in the frictional coasting config from a
 * start position and velocity. springToBounds switches an axis that has passed its limits to the
 * stiffer rubber-band config and targets the nearest limit. getCurrentX and getCurrentY read
 * positions back as rounded pixels, isAnimating and isAtRest report motion, and stopAnimations
 * freezes both axes at once.
 */
package com.ixtevex.bloodforsure.custom_views;

import android.content.Context;
import android.util.Log;
import android.view.animation.Interpolator;

import com.facebook.rebound.SpringConfigRegistry;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;

public class SpringScrollController implements SpringListener
        {
            /**
             * Zero tension means no pull toward the end value, so a spring in this config coasts
             * until friction bleeds off its velocity.
             */
            private static final com.facebook.rebound.SpringConfig coastingConfig = com.facebook.rebound.SpringConfig.fromOrigamiTensionAndFriction (0.0D, 0.5D);
            /**
             * Tension 20 with friction 9 pulls the spring toward its end value, which is used to
             * bring an overscrolled axis back into range.
             */
            private static final com.facebook.rebound.SpringConfig rubberBandConfig = com.facebook.rebound.SpringConfig.fromOrigamiTensionAndFriction (20.0D, 9.0D);

            private final SpringSystem springSystem = SpringSystem.create ();
            private final com.facebook.rebound.Spring springX;
            private final com.facebook.rebound.Spring springY;

            public SpringScrollController (Context context)
            {
                this (context, null);
            }

            public SpringScrollController (Context context, Interpolator interpolator)
            {
                this (context, interpolator, true);
            }

            public SpringScrollController (Context context, Interpolator interpolator, boolean flywheel)
            {

                springX = springSystem.createSpring ();
                springX.addListener (this);
                springY = springSystem.createSpring ();
                springY.addListener (this);

                SpringConfigRegistry.getInstance ().addSpringConfig (rubberBandConfig, "rubber-banding");
                SpringConfigRegistry.getInstance ().addSpringConfig (coastingConfig, "coasting");
            }

            public boolean springToBounds (int currentX, int currentY,
                                           int minScrollX, int maxScrollX,
                                           int minScrollY, int maxScrollY)
            {
                // Passing false keeps each spring moving with its current velocity instead of
                // putting it at rest at the new value.
                springX.setCurrentValue (currentX, false);
                springY.setCurrentValue (currentY, false);

                // Only one axis is corrected per call: an out-of-range X takes the else branch and
                // leaves Y alone, and Y is checked only when X is inside. For example, currentX
                // 500 with maxScrollX 400 sets springX's end value to 400 under the rubber-band
                // config.
                if ((currentX <= maxScrollX && currentX >= minScrollX))
                {
                    if ((currentY > maxScrollY || currentY < minScrollY))
                    {
                        if (currentY > maxScrollY)
                            springY.setEndValue (maxScrollY);
                        else if (currentY < minScrollY)
                            springY.setEndValue (minScrollY);

                        springY.setSpringConfig (rubberBandConfig);
                    }
                    else
                        return true;
                }
                else
                {
                    if (currentX > maxScrollX)
                        springX.setEndValue (maxScrollX);
                    else if (currentX < minScrollX)
                        springX.setEndValue (minScrollX);

                    springX.setSpringConfig (rubberBandConfig);
                }
                // Every path returns true, including the fully in-bounds case.
                return true;
            }

            public void setCurrentAndEnd (int velocityX, int velocityY, int currentX, int currentY)
            {
                springX.setCurrentValue (velocityX);
                springX.setEndValue (currentX);
                springY.setCurrentValue (velocityY);
                springY.setEndValue (currentY);
            }

            public boolean isAnimating ()
            {
                return (!springX.isAtRest () || !springY.isAtRest ());
            }

            public void stopAnimations ()
            {
                // setAtRest makes each spring's end value its current value and zeroes its
                // velocity, so both positions freeze where they are.
                springX.setAtRest ();
                springY.setAtRest ();
            }

            public final boolean isAtRest ()
            {
                return (springX.isAtRest () && springY.isAtRest ());
            }

            public final int getCurrentX ()
            {
                // Spring values are doubles, and Math.round gives the nearest pixel: 12.5 becomes
                // 13 and -12.5 becomes -12.
                return (int) Math.round (springX.getCurrentValue ());
            }

            public final int getCurrentY ()
            {
                return (int) Math.round(springY.getCurrentValue ());
            }

            public void setSpringConfig (int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY)
            {
                springX.setSpringConfig (coastingConfig);
                // The one-argument setCurrentValue also rests the spring at startX, which makes
                // that its end value. setVelocity then launches it, and with zero tension only
                // friction slows it.
                springX.setCurrentValue (startX);
                springX.setVelocity (velocityX);

                springY.setSpringConfig (coastingConfig);
                springY.setCurrentValue (startY);
                springY.setVelocity (velocityY);
            }

            @Override
            public void onSpringActivate (com.facebook.rebound.Spring rubberbandSpring)
            {

            }

            @Override
            public void onSpringAtRest (com.facebook.rebound.Spring rubberbandSpring)
            {
                // Logs where a spring settled; nothing else reacts when a spring comes to rest.
                double springV = rubberbandSpring.getCurrentValue ();
                Log.d ("WSB", "cv:"+springV);
            }

            @Override
            public void onSpringEndStateChange (com.facebook.rebound.Spring rubberbandSpring)
            {

            }

            @Override
            public void onSpringUpdate (com.facebook.rebound.Spring rubberbandSpring)
            {

            }
        }
