package com.example.template.widget.stickerView;

/**
 * The Adjust panel's values for an image layer, each -100..100 (0 leaves the image as it is).
 */
public class AdjustModel {
    public int brightness;
    public int contrast;
    public int staturation;
    public int vibrance;

    public int getBrightness() { return brightness; }

    public int getContrast() { return contrast; }

    public int getStaturation() { return staturation; }

    public int getVibrance() { return vibrance; }
}
