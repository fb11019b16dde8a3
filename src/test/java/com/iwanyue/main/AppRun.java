/*
 * Starts the app from its launcher intent and follows each started activity, opening it as the
 * system would. It stops when a MainActivity is reached or after five hops. Then it keeps the main
 * looper running for three seconds, prints the final screen's class and visible texts, and draws
 * its decor view into target/screen.png. Native graphics mode is set so that drawing produces real
 * pixels.
 */
package com.iwanyue.main;

import static com.iwanyue.main.AppTestSupport.await;
import static com.iwanyue.main.AppTestSupport.launcher;
import static com.iwanyue.main.AppTestSupport.open;
import static com.iwanyue.main.AppTestSupport.target;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * Runs the app as its host would: from the launcher activity that the manifest names, each screen
 * that the app starts is opened in turn until the main screen shows; then it prints the texts on
 * the screen and saves a picture of it to target/screen.png. It talks to the server stand-in at
 * -Dapp.baseUrl, or starts one itself. Not part of the test run: `mvn test -Dtest=AppRun`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        // When app.baseUrl is given on the command line, the app talks to that address and no
        // StubServer is started.
        if (System.getProperty("app.baseUrl") == null) {
            AppTestSupport.server();
        }
        System.out.println("server: " + System.getProperty("app.baseUrl"));
        Activity screen = open(launcher());
        // The five-hop limit ends a chain of screens that never reaches MainActivity. If a screen
        // starts nothing, awaitStarted fails after 15 seconds.
        for (int i = 0; i < 5 && !screen.getClass().getName().endsWith(".MainActivity"); i++) {
            System.out.println("screen: " + screen.getClass().getName());
            Intent next = AppTestSupport.awaitStarted();
            System.out.println("opens: " + target(next));
            screen = open(next);
        }
        final long settle = System.currentTimeMillis() + 3000;
        // This condition turns true only after the deadline, so await keeps idling the main looper
        // for about three seconds and lets pending results reach the screen.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return System.currentTimeMillis() > settle;
            }
        });
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getName());
        printTexts(root);
        try {
            // A failure to draw, such as a RuntimeException for a zero-sized view or a
            // LinkageError from native graphics, only skips the picture; the texts above are
            // already printed.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + png.getAbsolutePath());
        } catch (RuntimeException | LinkageError e) {
            System.out.println("no picture: " + e);
        }
    }

    private static void printTexts(View view) {
        // Hidden views and everything under them are skipped, so only what the screen shows is
        // printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
