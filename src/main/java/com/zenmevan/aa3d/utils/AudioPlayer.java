/*
 * Loads four sound effects and one looping music track once, at construction. Each effect method
 * checks DataStore's sound flag at call time, so changing the setting takes effect immediately.
 * Music is not gated here: callers such as the settings screen decide when to start or stop it.
 * silenceEverything stops all playback regardless of settings, and dispose releases every asset.
 */
package com.zenmevan.aa3d.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class AudioPlayer {

    private Sound applause;
    private Sound stickHit;
    private Sound btnClick;
    private Sound gameOver;

    private Music music;

    public AudioPlayer() {
        applause = Gdx.audio.newSound(Gdx.files.internal("audio/applause.mp3"));
        stickHit = Gdx.audio.newSound(Gdx.files.internal("audio/stick_hit.mp3"));
        btnClick = Gdx.audio.newSound(Gdx.files.internal("audio/btn_click.mp3"));
        gameOver = Gdx.audio.newSound(Gdx.files.internal("audio/gameover.mp3"));

        music = Gdx.audio.newMusic(Gdx.files.internal("audio/Hyperfun.mp3"));
        // Looping makes the track restart at its end until stopMusic or silenceEverything is
        // called.
        music.setLooping(true);
    }

    public void playMusic() {
        music.play();
    }

    public void stopMusic() {
        // Stops only a track that is currently playing.
        if (music.isPlaying()) {
            music.stop();
        }
    }

    public void playApplause() {
        if (DataStore.isSoundEnabled()) {
            // Applause plays at three-quarter volume; the other effects play at full volume.
            applause.play(0.75f);
        }
    }

    public void playBtnClick() {
        if (DataStore.isSoundEnabled()) {
            btnClick.play(1f);
        }
    }

    public void playStickHit() {
        if (DataStore.isSoundEnabled()) {
            stickHit.play(1f);
        }
    }

    public void playGameOver() {
        if (DataStore.isSoundEnabled()) {
            gameOver.play(1f);
        }
    }

    public void silenceEverything() {
        music.stop();
        applause.stop();
        stickHit.stop();
        btnClick.stop();
        gameOver.stop();
    }

    public void dispose() {
        applause.dispose();
        music.dispose();
        stickHit.dispose();
        btnClick.dispose();
        gameOver.dispose();
    }
}
