package com.brinomex.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brinomex.games.activities.Splash;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README): the backend stand-in, then the app as Robolectric hosts it. It
 * launches the manifest's launcher activity, follows the app to each screen it opens, prints the
 * screen's name and saves a PNG of it under target/screens/. Not a test: surefire runs it only
 * when asked for by name.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends StandInTest {

    @Test
    public void start() throws Exception {
        Activity screen = launch(Splash.class);
        save(screen);
        // Follows the screens the app opens by itself; stops at one that waits for the user.
        while (true) {
            long end = System.currentTimeMillis() + 5000;
            while (shadowOf(screen).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            Intent intent = shadowOf(screen).getNextStartedActivity();
            if (intent == null) {
                return;
            }
            screen = launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            save(screen);
        }
    }

    private static void save(Activity screen) throws Exception {
        String name = screen.getClass().getSimpleName();
        System.out.println("Screen: " + name);
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
