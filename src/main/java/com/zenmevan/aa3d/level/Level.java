/*
 * Holds one level's stick counts and an ordered list of rotation phases that callers step through
 * in a loop with next. Setters return the level so configuration can be chained.
 */
package com.zenmevan.aa3d.level;

import com.badlogic.gdx.utils.Array;

public class Level {

    private int sticks;
    private int levelNumber;
    private int initStickCount;
    private Array<LevelPhase> phases;
    /**
     * Index of the phase last returned by next; it starts at -1 so that the first call yields
     * phase 0.
     */
    private int currentPhase;

    public Level() {
        this.phases = new Array<>(10);
        this.currentPhase = -1;
    }

    public int getSticks() {
        return sticks;
    }

    public Level setSticks(int sticks) {
        this.sticks = sticks;
        return this;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public Level setLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
        return this;
    }

    public int getInitStickCount() {
        return initStickCount;
    }

    public Level setInitStickCount(int initStickCount) {
        this.initStickCount = initStickCount;
        return this;
    }

    public Level addPhase(LevelPhase phase) {
        phases.add(phase);
        return this;
    }

    /**
     * Cycles forever: with two phases, successive calls return phase 0, 1, 0, 1 and so on. At
     * least one phase must be added before the first call.
     */
    public LevelPhase next() {
        currentPhase ++;
        if(currentPhase == phases.size) {
            currentPhase = 0;
        }
        return phases.get(currentPhase);
    }

    public Array<LevelPhase> getPhases() {
        return phases;
    }

}
