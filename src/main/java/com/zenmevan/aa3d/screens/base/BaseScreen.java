package com.zenmevan.aa3d.screens.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.zenmevan.aa3d.Aa3d;

/**
 * Base of every screen: keeps the game, clears the screen on each frame and disposes what the
 * screen owns when the screen is disposed.
 */
public class BaseScreen implements Screen {

    protected Aa3d aa3d;
    private final Array<Disposable> owned = new Array<>();

    public BaseScreen(Aa3d aa3d) {
        this.aa3d = aa3d;
    }

    /**
     * Keeps a stage or texture that the screen makes, so that disposing the screen disposes it.
     */
    protected <T extends Disposable> T own(T resource) {
        owned.add(resource);
        return resource;
    }

    @Override
    public void show() {
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1f, 1f, 1f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        for (Disposable resource : owned) {
            resource.dispose();
        }
    }
}
