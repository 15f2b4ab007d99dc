/*
 * Checks that every level asset from 1 to 1024 parses, logging each failing number and then a
 * final error count.
 */
package com.zenmevan.aa3d.level;

import com.badlogic.gdx.Gdx;

public class LevelParserTester {

    public static final void async_testAllLevels() {
        // Runs on a new thread so loading all 1024 files does not block the caller; the results
        // appear only in the log.
        new Thread()
        {
            @Override
            public void run()
            {
                Gdx.app.log("LEVEL TEST START", "TEST RUNNING...");
                int errors = 0;
                Level lvl;
                for(int i = 1; i <= 1024; i++) {
                    lvl = LevelBuilder.getLevel(i);
                    if(lvl == null) {
                        Gdx.app.log("LEVEL TEST PARSING ERROR", "Level: " + i);
                        errors ++;
                    }
                }
                Gdx.app.log("LEVEL TEST COMPLETED", "Errors: " + errors);
            }
        }.start();
    }

}
