// Stand-in for the imgedit library's native photo filters: the same calls done per pixel in Java.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {
    /**
     * Filters 1 to 11 (0 is the original): saturation, contrast, tint colour and tint strength.
     * 1 noir, 2 violet, 3 grey, 4 muted, 5 faded grey, 6 sepia, 7 soft, 8 green, 9 magenta,
     * 10 yellow, 11 blue.
     */
    private static final float[][] FILTERS = {
            {0f, 1.4f, 0x000000, 0f},
            {1f, 1f, 0xC376F3, 0.25f},
            {0f, 1f, 0x000000, 0f},
            {0.3f, 1.2f, 0x000000, 0f},
            {0f, 0.7f, 0x000000, 0f},
            {0.2f, 1f, 0x704214, 0.35f},
            {0.5f, 0.85f, 0x000000, 0f},
            {1f, 1f, 0x00FF00, 0.15f},
            {1f, 1f, 0xFF00FF, 0.15f},
            {1f, 1f, 0xFFFF00, 0.15f},
            {1f, 1f, 0x0000FF, 0.15f},
    };

    /** Applies filter index (0 to 11) to the mutable bitmap in place. */
    public static void filterPhoto(Bitmap bitmap, int index) {
        if (index == 0) {
            return;
        }
        float[] filter = FILTERS[index - 1];
        int tint = (int) filter[2];
        int[] pixels = getPixels(bitmap);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float[] rgb = {(c >> 16) & 0xFF, (c >> 8) & 0xFF, c & 0xFF};
            float grey = 0.299f * rgb[0] + 0.587f * rgb[1] + 0.114f * rgb[2];
            for (int k = 0; k < 3; k++) {
                float v = grey + (rgb[k] - grey) * filter[0];
                v = 128 + (v - 128) * filter[1];
                rgb[k] = v + (((tint >> (16 - 8 * k)) & 0xFF) - v) * filter[3];
            }
            pixels[i] = rgb(c, rgb[0], rgb[1], rgb[2]);
        }
        setPixels(bitmap, pixels);
    }

    /**
     * Smooths (a box blur whose radius grows with smoothLevel, one pixel per 10) and whitens
     * (each channel moved towards white by whiteLevel / 200) the mutable bitmap in place.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, float smoothLevel, float whiteLevel) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = getPixels(bitmap);
        int radius = Math.round(smoothLevel / 10);
        if (radius > 0) {
            pixels = blur(blur(pixels, width, height, radius, true), width, height, radius, false);
        }
        float white = whiteLevel / 200f;
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
            pixels[i] = rgb(c, r + (255 - r) * white, g + (255 - g) * white, b + (255 - b) * white);
        }
        setPixels(bitmap, pixels);
    }

    /** Averages each pixel with its neighbours up to radius away along one axis. */
    private static int[] blur(int[] src, int width, int height, int radius, boolean horizontal) {
        int[] out = new int[src.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int d = -radius; d <= radius; d++) {
                    int sx = horizontal ? x + d : x;
                    int sy = horizontal ? y : y + d;
                    if (sx < 0 || sy < 0 || sx >= width || sy >= height) {
                        continue;
                    }
                    int c = src[sy * width + sx];
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                out[y * width + x] = rgb(src[y * width + x], r / (float) n, g / (float) n, b / (float) n);
            }
        }
        return out;
    }

    private static int rgb(int alphaFrom, float r, float g, float b) {
        return (alphaFrom & 0xFF000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }

    private static int[] getPixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static void setPixels(Bitmap bitmap, int[] pixels) {
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }
}
