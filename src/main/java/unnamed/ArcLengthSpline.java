/*
 * Interpolates a 2D path over time through a list of points, joining each consecutive pair with a
 * straight line or a quarter-ellipse arc. The constructor turns per-segment type codes into
 * ArcSegment modes. The getPos and getSlope overloads clamp t to the covered range and pick the
 * first segment whose end reaches t. They then either interpolate linearly or call updateSinCos
 * before reading coordinates or derivatives. Arcs are reparametrized by arc length through a
 * lookup table, so they are traversed at constant speed, and the static sArcLengthTable is scratch
 * space shared by all segments.
 */
package unnamed;

import java.util.Arrays;
import androidx.constraintlayout.core.motion.utils.CurveFit;

/**
 * Curve built from quarter-ellipse arc segments between consecutive points.
 */
public class ArcLengthSpline extends CurveFit {

    /**
     * Time of each point in ascending order, returned as is by getTimePoints.
     */
    public final double[] mPositions;
    public ArcSegment[] mSegments;

    public ArcLengthSpline(
            final int[] types, final double[] position, final double[][] values) {
        mPositions = position;
        // One segment per consecutive pair, so at least two positions are needed; with one, the
        // array is empty and every getPos or getSlope call throws ArrayIndexOutOfBoundsException
        // at mSegments[0].
        mSegments = new ArcSegment[position.length - 1];

        // prevMode remembers the last arc direction so type 3 can alternate; type 0 yields a
        // linear segment without changing it, and any other code reuses the previous mode.
        int prevMode = 1;
        int mode = 1;
        for (int i = 0; i < mSegments.length; i++) {
            final int type = types[i];
            switch (type) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    prevMode = 1;
                    mode = 1;
                    break;
                case 2:
                    prevMode = 2;
                    mode = 2;
                    break;
                case 3:
                    // Flips the direction each time: starting from prevMode 1, types 3, 3, 3 give
                    // modes 2, 1, 2, and a type 0 in between does not reset the alternation.
                    prevMode = prevMode == 1 ? 2 : 1;
                    mode = prevMode;
                    break;
            }
            // Column 0 of values holds a point's x and column 1 its y; mode 1 makes the arc
            // reversed and mode 3 makes it linear.
            mSegments[i] =
                    new ArcSegment(
                            mode,
                            position[i],
                            position[i + 1],
                            values[i][0],
                            values[i][1],
                            values[i + 1][0],
                            values[i + 1][1]);
        }
    }

    /** Returns the x (type 0) or y coordinate at t. */
    @Override
    public double getPos(double t, final int type) {
        // Clamping makes an out-of-range t return the first or last endpoint; a NaN t fails every
        // comparison, matches no segment and returns NaN.
        if (t < mSegments[0].mStart) {
            t = mSegments[0].mStart;
        } else if (t > mSegments[mSegments.length - 1].mEnd) {
            t = mSegments[mSegments.length - 1].mEnd;
        }

        for (int i = 0; i < mSegments.length; i++) {
            final ArcSegment segment = mSegments[i];
            // Segments are contiguous and ascending, so the first whose end reaches t contains it;
            // a t exactly on a boundary uses the earlier segment.
            if (t <= segment.mEnd) {
                if (segment.mLinear) {
                    if (type == 0) {
                        return segment.interpolateX(t);
                    } else {
                        return segment.interpolateY(t);
                    }
                } else {
                    // Must come before getX or getY, which read the sine and cosine this stores in
                    // the segment.
                    segment.updateSinCos(t);
                    if (type == 0) {
                        return mSegments[i].getX();
                    } else {
                        return mSegments[i].getY();
                    }
                }
            }
        }
        return Double.NaN;
    }

    /** Writes the x and y coordinates at t into v. */
    @Override
    public void getPos(double t, final double[] v) {
        if (t < mSegments[0].mStart) {
            t = mSegments[0].mStart;
        }
        if (t > mSegments[mSegments.length - 1].mEnd) {
            t = mSegments[mSegments.length - 1].mEnd;
        }

        // With a NaN t no segment matches and v is left unchanged.
        for (int i = 0; i < mSegments.length; i++) {
            final ArcSegment segment = mSegments[i];
            if (t <= segment.mEnd) {
                if (segment.mLinear) {
                    v[0] = segment.interpolateX(t);
                    v[1] = mSegments[i].interpolateY(t);
                } else {
                    segment.updateSinCos(t);
                    v[0] = mSegments[i].getX();
                    v[1] = mSegments[i].getY();
                }
                return;
            }
        }
    }

    @Override
    public void getPos(double t, final float[] v) {
        if (t < mSegments[0].mStart) {
            t = mSegments[0].mStart;
        } else if (t > mSegments[mSegments.length - 1].mEnd) {
            t = mSegments[mSegments.length - 1].mEnd;
        }

        // Same lookup as the double[] overload, with results narrowed to float.
        for (int i = 0; i < mSegments.length; i++) {
            final ArcSegment segment = mSegments[i];
            if (t <= segment.mEnd) {
                if (segment.mLinear) {
                    v[0] = (float) segment.interpolateX(t);
                    v[1] = (float) mSegments[i].interpolateY(t);
                } else {
                    segment.updateSinCos(t);
                    v[0] = (float) mSegments[i].getX();
                    v[1] = (float) mSegments[i].getY();
                }
                return;
            }
        }
    }

    @Override
    public double getSlope(double t, final int type) {
        if (t < mSegments[0].mStart) {
            t = mSegments[0].mStart;
        }
        if (t > mSegments[mSegments.length - 1].mEnd) {
            t = mSegments[mSegments.length - 1].mEnd;
        }

        for (int i = 0; i < mSegments.length; i++) {
            final ArcSegment segment = mSegments[i];
            if (t <= segment.mEnd) {
                // A straight segment has constant velocity, so its slope is the precomputed change
                // per unit time whatever t is.
                if (segment.mLinear) {
                    if (type == 0) {
                        return segment.getBaseX(t);
                    } else {
                        return segment.getBaseY(t);
                    }
                } else {
                    // Arc slopes are tangent directions scaled to the segment's constant speed, as
                    // getDerivX shows.
                    segment.updateSinCos(t);
                    if (type == 0) {
                        return mSegments[i].getDerivX();
                    } else {
                        return mSegments[i].getDerivY();
                    }
                }
            }
        }
        return Double.NaN;
    }

    @Override
    public void getSlope(double t, final double[] v) {
        if (t < mSegments[0].mStart) {
            t = mSegments[0].mStart;
        } else if (t > mSegments[mSegments.length - 1].mEnd) {
            t = mSegments[mSegments.length - 1].mEnd;
        }

        for (int i = 0; i < mSegments.length; i++) {
            final ArcSegment segment = mSegments[i];
            if (t <= segment.mEnd) {
                if (segment.mLinear) {
                    v[0] = segment.getBaseX(t);
                    v[1] = mSegments[i].getBaseY(t);
                } else {
                    segment.updateSinCos(t);
                    v[0] = mSegments[i].getDerivX();
                    v[1] = mSegments[i].getDerivY();
                }
                return;
            }
        }
    }

    @Override
    public double[] getTimePoints() {
        return mPositions;
    }

    /**
     * One piece of the path. Linear segments use mX1 to mY2, with mBaseX and mBaseY holding
     * velocity. Arc segments use mBaseX and mBaseY as the ellipse center and mDx and mDy as signed
     * radii.
     */
    public static class ArcSegment {
        public double mSin; // sine of the arc angle (0 to pi/2)
        public double mCos;
        public double mStart;
        public double mEnd;
        /**
         * 1 divided by the duration; infinite when both times are equal.
         */
        public double mInvRange;
        public boolean mReversed;
        public boolean mLinear = false;
        /**
         * Speed, that is the path length divided by the duration; it sizes the derivatives.
         */
        public double mScale;
        public double mDx;
        public double mDy;
        public double mBaseX;
        public double mBaseY;
        public double mX1;
        public double mX2;
        public double mY1;
        public double mY2;
        /**
         * 101 entries mapping an arc-length fraction to a fraction of the quarter turn; built only
         * for arcs.
         */
        public double[] mLookup;
        public double mLength; // length of arc

        public ArcSegment(final int type, final double t1, final double t2, final double x1, final double y1, final double x2, final double y2) {
            // Mode 1 runs the arc the other way: the endpoints are the same, but the center moves
            // from (x1, y2) to the opposite corner (x2, y1).
            mReversed = type == 1;
            mStart = t1;
            mEnd = t2;
            mInvRange = 1 / (mEnd - mStart);
            if (3 == type) {
                mLinear = true;
            }
            final double deltaX = x2 - x1;
            final double deltaY = y2 - y1;
            // A quarter ellipse with a radius under 0.001 is nearly a line, so such pairs are
            // treated as linear.
            if (mLinear || Math.abs(deltaX) < 0.001 || Math.abs(deltaY) < 0.001) {
                mLinear = true;
                mX1 = x1;
                mX2 = x2;
                mY1 = y1;
                mY2 = y2;
                mLength = Math.hypot(deltaY, deltaX);
                // Example: (0,0) to (4,3) over t 0 to 2 gives length 5, mScale 2.5, mBaseX 2 and
                // mBaseY 1.5.
                mScale = mLength * mInvRange;
                mBaseX = deltaX / (mEnd - mStart);
                mBaseY = deltaY / (mEnd - mStart);
                return;
            }
            mLookup = new double[101];
            mDx = deltaX * (mReversed ? -1 : 1);
            mDy = deltaY * (mReversed ? 1 : -1);
            // With this center, getX and getY trace from (x1, y1) to (x2, y2); not reversed, angle
            // 0 gives x1 and y2 + (y1 - y2) = y1, and a right angle gives x2 and y2.
            mBaseX = (mReversed ? x2 : x1);
            mBaseY = (mReversed ? y1 : y2);
            // Sets mLength and fills mLookup, so the mScale line below must come after it.
            buildLookup(x1, y1, x2, y2);

            mScale = mLength * mInvRange;
        }

        /**
         * Samples the quarter ellipse at 91 angles one degree apart, summing chord lengths into a
         * cumulative table whose total estimates the arc length.
         */
        public final void buildLookup(final double x1, final double y1, final double x2, final double y2) {
            final double deltaX = x2 - x1;
            final double deltaY = y1 - y2;
            double sum = 0;
            double x = 0;
            double y = 0;
            for (int i = 0; i < sArcLengthTable.length; i++) {
                final double angle = Math.toRadians(i * 90.0 / (sArcLengthTable.length - 1));
                final double s = Math.sin(angle);
                final double c = Math.cos(angle);
                final double px = s * deltaX;
                final double py = c * deltaY;
                if (i > 0) {
                    sum += Math.hypot(px - x, py - y);
                    // Index 0 is never written and stays 0, so after normalizing, the table runs
                    // from 0 to 1.
                    sArcLengthTable[i] = sum;
                }
                x = px;
                y = py;
            }
            mLength = sum;
            // normalize the table
            for (int i = 0; i < sArcLengthTable.length; i++) {
                sArcLengthTable[i] /= sum;
            }
            for (int i = 0; i < mLookup.length; i++) {
                final double pos = i / (double) (mLookup.length - 1);
                // Inverts the table: for each of 101 evenly spaced arc-length fractions, it finds
                // the angle fraction at which the curve has covered that much length.
                final int idx = Arrays.binarySearch(sArcLengthTable, pos);
                if (idx >= 0) {
                    mLookup[i] = idx / (sArcLengthTable.length - 1);
                } else if (idx == -1) {
                    mLookup[i] = 0;
                } else {
                    // A miss returns -(insertion point) - 1, so p is the last entry below pos. For
                    // example, idx -47 gives p 45, so pos lies between entries 45 and 46; it is
                    // interpolated there and divided by 90 to give an angle fraction.
                    final int p = -idx - 2;
                    final double change = (pos - sArcLengthTable[p]) / (sArcLengthTable[p + 1] - sArcLengthTable[p]);
                    mLookup[i] = (p + change) / (sArcLengthTable.length - 1);
                }
            }
        }

        /**
         * Differentiates x = mDx sin a and y = mDy cos a, and scales the result to length mScale
         * so the arc moves at constant speed. The sign flips for a reversed arc, whose angle
         * decreases with time.
         */
        public double getDerivX() {
            final double ddx_dt = mDx * mCos;
            final double ddy_dt = -mDy * mSin;
            final double mag = mScale / Math.hypot(ddx_dt, ddy_dt);
            return (mReversed) ? -ddx_dt * mag : ddx_dt * mag;
        }

        public double getDerivY() {
            final double ddx_dt = mDx * mCos;
            final double ddy_dt = -mDy * mSin;
            final double mag = mScale / Math.hypot(ddx_dt, ddy_dt);
            return (mReversed) ? -ddy_dt * mag : ddy_dt * mag;
        }

        /**
         * Ignores t: for a linear segment mBaseX is its constant x velocity.
         */
        public double getBaseX(final double t) {
            return mBaseX;
        }

        public double getBaseY(final double t) {
            return mBaseY;
        }

        public double interpolateX(final double t) {
            // Fraction of the segment's time elapsed: 0 at mStart and 1 at mEnd.
            double x = (t - mStart) * mInvRange;
            return mX1 + x * (mX2 - mX1);
        }

        public double interpolateY(final double t) {
            double x = (t - mStart) * mInvRange;
            return mY1 + x * (mY2 - mY1);
        }

        public double getX() {
            return mBaseX + mDx * mSin;
        }

        public double getY() {
            return mBaseY + mDy * mCos;
        }

        public double lookupArc(final double t) {
            // The clamp keeps idx + 1 below from passing the last index, 100.
            if (t <= 0) {
                return 0;
            } else if (t >= 1.0f) {
                return 1.0f;
            }
            // Example: t 0.255 gives p 25.5 and idx 25, so the result is the midpoint of
            // mLookup[25] and mLookup[26].
            final double p = t * (mLookup.length - 1);
            final int idx = (int) p;
            return (mLookup[idx] + (mLookup[idx + 1] - mLookup[idx]) * (p - idx));
        }

        public void updateSinCos(final double t) {
            // Maps the time fraction, counted back from mEnd when reversed, through lookupArc to
            // an angle between 0 and pi/2 that is uniform in arc length.
            final double a =
                    lookupArc((mReversed) ? ((mEnd - t) * mInvRange) : ((t - mStart) * mInvRange))
                            * Math.PI
                            * 0.5;
            mSin = Math.sin(a);
            mCos = Math.cos(a);
        }

        /**
         * Static scratch table of cumulative arc length; every buildLookup call rewrites it, and
         * only that call reads it.
         */
        public static double[] sArcLengthTable = new double[91];
    }
}
