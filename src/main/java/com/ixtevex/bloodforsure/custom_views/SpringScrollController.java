package com.ixtevex.bloodforsure.custom_views;

import android.content.Context;
import android.util.Log;
import android.view.animation.Interpolator;

import com.facebook.rebound.SpringConfigRegistry;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;

/**
 * Drives the X and Y scroll positions with two springs from one spring system. A coasting config
 * is used for flings and a rubber-band config for pulling back into bounds.
 */
public class SpringScrollController implements j_2
        {
            private static final com.facebook.rebound.SpringConfig coastingConfig = com.facebook.rebound.SpringConfig.a (0.0D, 0.5D);
            private static final com.facebook.rebound.SpringConfig rubberBandConfig = com.facebook.rebound.SpringConfig.a (20.0D, 9.0D);

            private final l_2 springSystem = l_2.c ();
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

                springX = springSystem.a ();
                springX.a (this);
                springY = springSystem.a ();
                springY.a (this);

                i_2.a ().a (rubberBandConfig, "rubber-banding");
                i_2.a ().a (coastingConfig, "coasting");
            }

            /**
             * Pulls the out-of-range axis back to its nearest bound. X is checked first: when X is
             * out of range, only X gets a new target, even if Y is out of range too. The method
             * always returns true.
             */
            public boolean springToBounds (int currentX, int currentY,
                                           int minScrollX, int maxScrollX,
                                           int minScrollY, int maxScrollY)
            {
                springX.a (currentX, false);
                springY.a (currentY, false);

                // For example, X inside [0, 500] and Y at 620 with maxScrollY 600 gives Y a target
                // of 600 and leaves X alone.
                if ((currentX <= maxScrollX && currentX >= minScrollX))
                {
                    if ((currentY > maxScrollY || currentY < minScrollY))
                    {
                        if (currentY > maxScrollY)
                            springY.c (maxScrollY);
                        else if (currentY < minScrollY)
                            springY.c (minScrollY);

                        springY.a (rubberBandConfig);
                    }
                    else
                        return true;
                }
                else
                {
                    if (currentX > maxScrollX)
                        springX.c (maxScrollX);
                    else if (currentX < minScrollX)
                        springX.c (minScrollX);

                    springX.a (rubberBandConfig);
                }
                return true;
            }

            public void setCurrentAndEnd (int velocityX, int velocityY, int currentX, int currentY)
            {
                springX.b (velocityX);
                springX.c (currentX);
                springY.b (velocityY);
                springY.c (currentY);
            }

            public boolean isAnimating ()
            {
                // Always the exact negation of isAtRest: animating while either axis is not at
                // rest.
                return (!springX.c () || !springY.c ());
            }

            public void stopAnimations ()
            {
                springX.e ();
                springY.e ();
            }

            public final boolean isAtRest ()
            {
                return (springX.c () && springY.c ());
            }

            public final int getCurrentX ()
            {
                // Spring values are doubles and positions are rounded to the nearest pixel, so
                // 12.5 gives 13.
                return (int) Math.round (springX.a ());
            }

            public final int getCurrentY ()
            {
                return (int) Math.round(springY.a ());
            }

            public void setSpringConfig (int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY)
            {
                springX.a (coastingConfig);
                springX.b (startX);
                springX.d (velocityX);

                springY.a (coastingConfig);
                springY.b (startY);
                springY.d (velocityY);
            }

            @Override
            public void a (com.facebook.rebound.Spring rubberbandSpring)
            {

            }

            @Override
            public void b (com.facebook.rebound.Spring rubberbandSpring)
            {
                // Logs the spring's value under tag "WSB" each time this callback runs.
                double springV = rubberbandSpring.a ();
                Log.d ("WSB", "cv:"+springV);
            }

            @Override
            public void c (com.facebook.rebound.Spring rubberbandSpring)
            {

            }

            @Override
            public void d (com.facebook.rebound.Spring rubberbandSpring)
            {

            }
        }
