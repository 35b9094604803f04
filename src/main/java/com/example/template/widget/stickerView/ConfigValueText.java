package com.example.template.widget.stickerView;

/**
 * A text layer's text and box: the size it was placed with (original) and the size the Resize
 * panel scales it to (text), in pixels.
 */
public class ConfigValueText {
    public String text;
    public int widthOriginal;
    public int heightOriginal;
    public int widthText;
    public int heightText;

    public ConfigValueText(String text, int widthOriginal, int heightOriginal) {
        this.text = text;
        this.widthOriginal = widthOriginal;
        this.heightOriginal = heightOriginal;
        this.widthText = widthOriginal;
        this.heightText = heightOriginal;
    }
}
