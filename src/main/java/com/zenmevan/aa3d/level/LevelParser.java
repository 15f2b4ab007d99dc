/*
 * Converts levels to and from a line-based text format: a type line, a "number,initSticks,sticks"
 * line, then one "speed,value" line per phase, where the value ends in d for degrees or s for
 * seconds. parse reads what toString writes and returns null rather than a partial level on any
 * format error.
 */
package com.zenmevan.aa3d.level;

import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class LevelParser {


    /**
     * The type line is always 0. A phase with a degree is written as a degree phase even if it
     * also has a duration, and a phase with neither makes the whole result null. Example: speed 30
     * with 2 seconds becomes "30,2.0s".
     */
    public static String toString(Level lvl) {
        StringBuilder sb = new StringBuilder();

        // file type
        sb.append(0).append("\n");
        sb.append(lvl.getLevelNumber() + "," + lvl.getInitStickCount() + "," + lvl.getSticks());
        sb.append("\n");

        for(LevelPhase phase : lvl.getPhases()) {
            if(phase.getDegree() != null) {
                sb.append(phase.getSpeed() + "," + phase.getDegree() + "d");
            } else if(phase.getDurationInSec() != null) {
                sb.append(phase.getSpeed() + "," + phase.getDurationInSec() + "s");
            } else {
                return null;
            }
            sb.append("\n");
        }

        return sb.toString();
    }

    public static Level parse(FileHandle file) {
        Level level = new Level();

        // Any exception, such as a NumberFormatException from a non-numeric field, is caught below
        // and turns the result into null.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(file.read()))) {

            // The type value is read but never checked.
            String currentLine = reader.readLine();

            // first line holds the file type
            if(currentLine != null) {
                currentLine = reader.readLine();

                // Info
                if(currentLine != null) {
                    String[] levelInfo = currentLine.split(",");

                    if(levelInfo.length >= 3) {
                        level.setLevelNumber(Integer.valueOf(levelInfo[0].trim()));
                        level.setInitStickCount(Integer.valueOf(levelInfo[1].trim()));
                        level.setSticks(Integer.valueOf(levelInfo[2].trim()));

                        // parse phases
                        while((currentLine = reader.readLine()) != null) {
                            LevelPhase phase = parsePhase(currentLine);
                            if(phase != null) {
                                level.addPhase(phase);
                            } else {
                                level = null;
                                break;
                            }
                        }
                    } else {
                        level = null;
                    }
                } else {
                    level = null;
                }
            } else {
                level = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            level = null;
        }

        return level;
    }

    /**
     * Splits on the comma and strips the one-letter suffix, so "-80,180.0d" gives speed -80 and
     * degree 180. Returns null with fewer than two fields or a suffix other than d or s; extra
     * fields are ignored.
     */
    private static LevelPhase parsePhase(String phaseString) {
        LevelPhase phase = new LevelPhase();

        String[] phaseSplit = phaseString.split(",");
        if(phaseSplit.length >= 2) {
            phase.setSpeed(Integer.valueOf(phaseSplit[0].trim()));

            String durationOrDegree = phaseSplit[1].trim();

            if(durationOrDegree.endsWith("d")) {
                phase.setDegree(Float.valueOf(durationOrDegree.substring(0, durationOrDegree.length() - 1)));
            } else if(durationOrDegree.endsWith("s")) {
                phase.setDurationInSec(Float.valueOf(durationOrDegree.substring(0, durationOrDegree.length() - 1)));
            } else {
                phase = null;
            }


        } else {
            phase = null;
        }

        return phase;
    }

}
