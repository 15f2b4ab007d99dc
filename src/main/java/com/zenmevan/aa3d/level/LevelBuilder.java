/*
 * Produces levels either from a fixed in-code definition or by parsing a numbered internal asset
 * file.
 */
package com.zenmevan.aa3d.level;

import com.badlogic.gdx.Gdx;

public class LevelBuilder {

    /**
     * Always builds the same level: number 1, 5 starting sticks and 10 sticks, then speed 30 for 2
     * seconds followed by speed -80 for 180 degrees.
     */
    public static Level random() {
        Level level = new Level();
        level.setLevelNumber(1).setInitStickCount(5).setSticks(10);

        LevelPhase phase = new LevelPhase();
        phase.setDurationInSec(2F).setSpeed(30);

        LevelPhase phase2 = new LevelPhase();
        phase2.setDegree(180F).setSpeed(-80);

        level.addPhase(phase).addPhase(phase2);

        return level;
    }

    /**
     * Only 1 to 1024 map to "levels/N.lvl"; any other number, or a file that fails to parse, gives
     * null.
     */
    public static Level getLevel(int level) {
        if(level > 0 && level <= 1024) {
            return LevelParser.parse(Gdx.files.internal("levels/" + level + ".lvl"));
        }
        return null;
    }

}
