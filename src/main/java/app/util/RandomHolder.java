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

    /** The shared holder, made on first use. */
    public static synchronized RandomHolder get() {
        if (instance == null) {
            instance = new RandomHolder();
        }
        return instance;
    }

    /** A random whole number from min to max, both included. */
    public long nextInRange(long min, long max) {
        return min + (long) (random.nextDouble() * (max - min + 1));
    }
}
