/*
 * Runs the app's launch as a Robolectric test and reports what the main screen shows. After
 * AppHost.start() it finds the first RecyclerView under the window's decor view and prints each
 * laid-out row as its joined texts, or as hidden. It then draws the decor view into an ARGB bitmap
 * and saves it as a PNG. The native graphics mode lets the draw produce real pixels, and the 800dp
 * height decides how many rows are laid out.
 */
package com.renmebex.colorfulnoise.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric as a phone would, prints the rows of the main list and writes a
 * screenshot of the main screen to target/main-screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h800dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity activity = AppHost.start().get();
        View decor = activity.getWindow().getDecorView();
        System.out.println("Started " + activity.getClass().getName() + ": " + activity.getTitle());

        // Only rows laid out within the screen height are children of the list, so rows beyond it
        // are not printed.
        RecyclerView list = findList(decor);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("row " + i + ": " + (row.getVisibility() == View.VISIBLE ? texts(row) : "(hidden)"));
        }

        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or FileOutputStream throws.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Searches depth-first with children in order, returns the first RecyclerView it meets, and
     * returns null when the tree has none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A TextView gives its own text, and a group joins its children's non-empty texts with " | ".
     * Children reading "White noise", "" and "Play" give "White noise | Play", and any other view
     * gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) {
                    all.append(all.length() == 0 ? "" : " | ").append(text);
                }
            }
        }
        return all.toString();
    }
}
