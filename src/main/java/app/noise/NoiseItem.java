/*
 * A selectable noise entry in the list, pairing a noise type with its display title. Each new item
 * starts unselected.
 */
package app.noise;

public class NoiseItem {
    public enum NoiseType {
        WhiteNoise,
        PinkNoise,
        BrownNoise,
        BlueNoise,
        VioletNoise,
        GreyNoise
    }

    public NoiseItem(NoiseType type, int iconResId, String title) {
        this.type = type;
        this.title = title;
        this.selected = false;
    }

    public NoiseType type;
    public String title;
    public boolean selected;
}
