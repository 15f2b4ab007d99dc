package com.zenmevan.aa3d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;

/**
 * The shared art: cell backgrounds, fonts and the 3D models. All of it is plain placeholder art
 * made in code: single-colour pixmaps, fonts generated from a copy of DejaVu Sans at a share of the
 * screen height, and one solid shape per model.
 */
public class Assets {

    /**
     * Width of the disk model; the egg and the stick are sized from it. Disk places the starting
     * sticks 1.15 widths below the centre and scales the disk by 1.45, so a stick of 0.9 widths
     * reaches the disk's rim.
     */
    private static final float DISK_WIDTH = 1.5f;
    private static final float DISK_THICKNESS = 0.15f;
    private static final float STICK_LENGTH = DISK_WIDTH * 0.9f;
    private static final float STICK_THICKNESS = 0.12f;

    public final Pixmap pixmapGray = filledPixmap(new Color(0.4f, 0.4f, 0.4f, 1f));
    public final Pixmap pixmapRed = filledPixmap(new Color(0.8f, 0.2f, 0.2f, 1f));
    public final Pixmap pixmapOrange = filledPixmap(new Color(0.9f, 0.5f, 0.1f, 1f));
    public final Pixmap pixmapTrans = filledPixmap(new Color(0f, 0f, 0f, 0f));

    private final FreeTypeFontGenerator generator =
            new FreeTypeFontGenerator(Gdx.files.internal("fonts/DejaVuSans.ttf"));

    public final BitmapFont fontTiny = font(0.018f);
    public final BitmapFont fontSmall = font(0.025f);
    public final BitmapFont fontMedium = font(0.035f);
    public final BitmapFont fontLarge = font(0.05f);
    public final BitmapFont fontMega_os = font(0.09f);
    public final BitmapFont fontMega_qs = font(0.09f);

    public final Model diskModel;
    public final Model eggModel;
    public final Model stickModel;

    public Assets() {
        generator.dispose();
        ModelBuilder builder = new ModelBuilder();
        long attributes = VertexAttributes.Usage.Position | VertexAttributes.Usage.Normal;
        diskModel = builder.createCylinder(DISK_WIDTH, DISK_THICKNESS, DISK_WIDTH, 48,
                material(new Color(0.85f, 0.3f, 0.25f, 1f)), attributes);
        eggModel = builder.createSphere(DISK_WIDTH * 0.35f, DISK_WIDTH * 0.35f, DISK_WIDTH * 0.45f, 24, 24,
                material(new Color(0.98f, 0.92f, 0.7f, 1f)), attributes);
        stickModel = builder.createBox(STICK_THICKNESS, STICK_LENGTH, STICK_THICKNESS,
                material(new Color(0.2f, 0.25f, 0.45f, 1f)), attributes);
    }

    private static Pixmap filledPixmap(Color color) {
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(color);
        pixmap.fill();
        return pixmap;
    }

    /**
     * Generates the font at the pixel size that is the given share of the screen height.
     */
    private BitmapFont font(float shareOfHeight) {
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = Math.max(1, Math.round(Gdx.graphics.getHeight() * shareOfHeight));
        parameter.minFilter = Texture.TextureFilter.Linear;
        parameter.magFilter = Texture.TextureFilter.Linear;
        return generator.generateFont(parameter);
    }

    private static Material material(Color color) {
        return new Material(ColorAttribute.createDiffuse(color));
    }

    public void dispose() {
        pixmapGray.dispose();
        pixmapRed.dispose();
        pixmapOrange.dispose();
        pixmapTrans.dispose();
        fontTiny.dispose();
        fontSmall.dispose();
        fontMedium.dispose();
        fontLarge.dispose();
        fontMega_os.dispose();
        fontMega_qs.dispose();
        diskModel.dispose();
        eggModel.dispose();
        stickModel.dispose();
    }
}
