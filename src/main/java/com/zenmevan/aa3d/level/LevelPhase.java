/*
 * One stage of disk motion: a signed speed plus either a degree limit or a duration limit. A null
 * Float means that limit is unset; the parser and serializer check degree before duration.
 */
package com.zenmevan.aa3d.level;

public class LevelPhase {

    private int speed;
    private Float degree;
    private Float durationInSec;

    public LevelPhase() {
        // Speed defaults to 0, and both limits start unset.
        speed = 0;
        durationInSec = null;
    }

    public LevelPhase setSpeed(int speed) {
        this.speed = speed;
        return this;
    }

    public LevelPhase setDurationInSec(Float duration) {
        this.durationInSec = duration;
        return this;
    }

    public LevelPhase setDegree(Float degree) {
        this.degree = degree;
        return this;
    }

    public int getSpeed() {
        return speed;
    }

    public Float getDurationInSec() {
        return durationInSec;
    }

    public Float getDegree() {
        return degree;
    }
}
