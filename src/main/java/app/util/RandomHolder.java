package app.util;

import java.util.Random;

public class RandomHolder {
    public static RandomHolder instance;
    public static Random random;

    /**
     * Each construction replaces the shared static Random with a new one.
     */
    public RandomHolder() {
        random = new Random();
    }
}
