/*
 * Builds a one-dimensional motion profile from a start value, a target, a starting velocity and
 * limits on acceleration, peak velocity and duration, then samples it as an interpolator.
 * configure mirrors moves toward smaller values so that the distance is positive, and setupProfile
 * fills the phase durations, velocities and positions and picks phaseType. getInterpolation treats
 * its input as elapsed time, evaluates computePosition and maps the result back to an absolute
 * value. It also stores that time so that getValue can report the matching signed velocity from
 * computeVelocity. configure must run before sampling.
 */
package unnamed;

/**
 *  根据参数，生成符合移动曲线的插值器
 */
public class MotionInterpolator extends FloatInterpolator {
    public float phase1Duration;// 加速度恒定加速结束的时间点
    public float phase2Duration;// 匀速结束的时间点
    public float phase3Duration;//直线到达目标点的时间
    /**
     * Number of velocity ramps: 1 is a single ramp from startVelocity to zero, 2 is a ramp to
     * peakVelocity and then a ramp down to zero, and 3 is a ramp to peakVelocity, a cruise, and a
     * final braking ramp over phase3Duration.
     */
    public int phaseType;
    public float phase1Position;// 一段加速度恒定的加速运动距离
    public float phase2Position;// 所有加速度结束时各自的运动距离
    public float start;// 起始的绝对位置
    public float finalPosition;
    public boolean reverse = false; // 是不是起点位置大于终点位置
    public float lastInput; // 最后一次输入
    public float startVelocity; // velcoity of start point
    public float peakVelocity; // 到站前的速度，有可能为 0
    public float exitVelocity;

    @Override
    public float getValue() {
        // Uses the time stored by the last getInterpolation call and negates it when reverse, so
        // the sign follows the real direction from startValue to targetValue.
        return reverse ? -computeVelocity(lastInput) : computeVelocity(lastInput);
    }

    /**
     * Integrates the piecewise-linear velocity: each phase adds its entry velocity times elapsed
     * time plus half the velocity change rate times time squared, offset by the position reached
     * when the previous phase ended. time is rebased at each boundary, and phaseType 1 or 2 hold
     * their end position once their phases have elapsed.
     */
    public final float computePosition(float time) {
        if (time <= phase1Duration) {
            return startVelocity * time + (peakVelocity - startVelocity) * time * time / (2 * phase1Duration);
        }
        if (phaseType == 1) {
            return phase1Position;
        }
        time = time - phase1Duration;
        if (time < phase2Duration) {
            return phase1Position + peakVelocity * time + (exitVelocity - peakVelocity) * time * time / (2 * phase2Duration);
        }
        if (phaseType == 2) {
            return phase2Position;
        }
        time = time - phase2Duration;
        if (time < phase3Duration) {
            return phase2Position + exitVelocity * time - exitVelocity * time * time / (2 * phase3Duration);
        }
        return finalPosition;
    }

    public void configure(float startValue, float targetValue, float startVelocity,
                          float maxDuration, float maxAcceleration, float maxPeakVelocity) {
        // make sure velocity and animationPosition are positive
        start = startValue;
        // When moving toward smaller values, both velocity and distance are negated, so
        // setupProfile receives a non-negative distance and getInterpolation subtracts instead of
        // adding.
        reverse = startValue > targetValue;
        if (reverse) {
            setupProfile(-startVelocity, startValue - targetValue, maxAcceleration, maxPeakVelocity, maxDuration);
        } else {
            setupProfile(startVelocity, targetValue - startValue, maxAcceleration, maxPeakVelocity, maxDuration);
        }
    }

    public float computeVelocity(float time) {
        if (time <= phase1Duration) {
            return startVelocity + (peakVelocity - startVelocity) * time / phase1Duration;
        } else {
            if (phaseType == 1) {
                return 0;
            }
            time = time - phase1Duration;
            if (time < phase2Duration) {
                return peakVelocity + (exitVelocity - peakVelocity) * time / phase2Duration;
            }
            if (phaseType == 2) {
                return 0;
            }
            time = time - phase2Duration;
            if (time < phase3Duration) {
                return exitVelocity - time * exitVelocity / phase3Duration;
            }
            return 0;
        }
    }

    public final void setupProfile(
            float startVelocity, float distanceTotal, float maxAcceleration, float maxPeakVelocity, float maxTotalDuration) {
        // A zero velocity is nudged to a tiny positive value because the phaseType 1 and
        // constant-speed cases divide by startVelocity.
        if (startVelocity == 0) {
            startVelocity = 0.0001f;
        }
        this.startVelocity = startVelocity;
        //加速度恒定部分的运动时间
        float accelRampTime = startVelocity / maxAcceleration;
        //加速度恒定运动的距离
        float accelRampDistance = startVelocity * accelRampTime / 2f;
        // negative starting velocity
        if (startVelocity < 0) {
            // 最快速度
            float collectingSpeed =
                    (float) Math.sqrt((distanceTotal - -startVelocity / maxAcceleration * startVelocity / 2f) * maxAcceleration);
            // collectingSpeed is sqrt(a*d + v*v/2), the peak reached by speeding up from v and
            // then braking to rest exactly at d. For v=-2, a=2, d=7: the peak is 4, phase1Duration
            // is 3, phase2Duration is 2 and phase1Position is 3, and the braking ramp covers the
            // remaining 4.
            if (collectingSpeed < maxPeakVelocity) {
                phaseType = 2;
                this.startVelocity = startVelocity;
                peakVelocity = collectingSpeed;
                exitVelocity = 0f;
                phase1Duration = (collectingSpeed - startVelocity) / maxAcceleration;
                phase2Duration = collectingSpeed / maxAcceleration;
                phase1Position = 0.5f * (startVelocity + collectingSpeed) * phase1Duration;
                phase2Position = distanceTotal;
                finalPosition = distanceTotal;
            } else {
                phaseType = 3;
                this.startVelocity = startVelocity;
                peakVelocity = maxPeakVelocity;
                exitVelocity = maxPeakVelocity;
                phase1Duration = (maxPeakVelocity - startVelocity) / maxAcceleration;
                phase3Duration = maxPeakVelocity / maxAcceleration;
                phase1Position = (0.5f * (startVelocity + maxPeakVelocity) * phase1Duration);
                float deAccelRampDistance = maxPeakVelocity * phase3Duration / 2f;
                phase2Duration = (distanceTotal - phase1Position - deAccelRampDistance) / maxPeakVelocity;
                phase2Position = distanceTotal - deAccelRampDistance;
                finalPosition = distanceTotal;
            }
            // 正值
        } else {
            // accelRampDistance is v*v/(2a), the stopping distance at maxAcceleration. If the
            // target is no farther than that, one linear ramp to zero over 2*d/v lands on d. For
            // example v=4, a=2, d=2 gives a duration of 1, which brakes harder than
            // maxAcceleration.
            if (accelRampDistance >= distanceTotal) {//终点
                phaseType = 1;
                this.startVelocity = startVelocity;
                peakVelocity = 0;
                phase1Position = distanceTotal;
                phase1Duration = 2 * distanceTotal / startVelocity;
            } else {
                float remainDistance = distanceTotal - accelRampDistance;
                // calculate the duration
                float constantDuration = remainDistance / startVelocity;
                // Cruising at startVelocity and then braking at maxAcceleration is chosen when it
                // fits within maxTotalDuration; peakVelocity equals startVelocity, so phase 1 is
                // constant speed.
                if (constantDuration + accelRampTime < maxTotalDuration) {
                    phaseType = 2;
                    this.startVelocity = startVelocity;
                    peakVelocity = startVelocity;
                    phase1Position = remainDistance;
                    phase1Duration = constantDuration;
                    phase2Duration = accelRampTime;
                    exitVelocity = 0;
                    phase2Position = distanceTotal;
                } else {//加速度恒定的加速加速
                    // accelVelocity solves (p*p - v*v)/(2a) + p*p/(2a) = d, the peak from which
                    // speeding up and then braking covers exactly distanceTotal.
                    float accelVelocity =
                            (float) Math.sqrt(maxAcceleration * distanceTotal + startVelocity * startVelocity / 2f);
                    float accelRampDuration = (accelVelocity - startVelocity) / maxAcceleration;
                    float accelTime = accelVelocity / maxAcceleration;
                    phase1Duration = accelRampDuration;
                    phase2Duration = accelTime;
                    if (accelVelocity < maxPeakVelocity) {
                        phaseType = 2;
                        this.startVelocity = startVelocity;
                        peakVelocity = accelVelocity;
                        exitVelocity = 0;
                        phase1Duration = accelRampDuration;
                        phase2Duration = accelTime;
                        phase1Position = accelRampDuration * (startVelocity + accelVelocity) / 2f;
                        phase2Position = distanceTotal;
                    } else {
                        phaseType = 3;
                        this.startVelocity = startVelocity;
                        peakVelocity = maxPeakVelocity;
                        exitVelocity = maxPeakVelocity;
                        phase1Duration = (maxPeakVelocity - startVelocity) / maxAcceleration;
                        phase3Duration = maxPeakVelocity / maxAcceleration;
                        phase1Position = phase1Duration * (startVelocity + maxPeakVelocity) / 2f;
                        float deAccelRampDistance = maxPeakVelocity * phase3Duration / 2f;
                        phase2Duration = (distanceTotal - phase1Position - deAccelRampDistance) / maxPeakVelocity;
                        phase2Position = distanceTotal - deAccelRampDistance;
                        finalPosition = distanceTotal;
                    }
                }
            }
        }
    }

    @Override
    public float getInterpolation(float input) {
        // input is elapsed time in the same units as the phase durations, not a fraction of the
        // move.
        float pos = computePosition(input);
        lastInput = input;
        return reverse ? start - pos : start + pos;
    }
}
