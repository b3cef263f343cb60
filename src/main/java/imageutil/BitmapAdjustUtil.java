package imageutil;

import android.graphics.Bitmap;

/**
 * Brightness, saturation and contrast on a copy of a picture, in the ranges of ColorTuneRange.
 */
public class BitmapAdjustUtil {

    /**
     * brightness multiplies each channel (1 keeps it), saturation scales the distance from grey (1
     * keeps it) and contrast scales the distance from mid grey by 1 + contrast (0 keeps it).
     */
    public static Bitmap adjustBitmap(Bitmap src, float brightness, float saturation, float contrast) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float[] rgb = {((c >> 16) & 0xFF) * brightness, ((c >> 8) & 0xFF) * brightness, (c & 0xFF) * brightness};
            float grey = 0.299f * rgb[0] + 0.587f * rgb[1] + 0.114f * rgb[2];
            int out = c & 0xFF000000;
            for (int k = 0; k < 3; k++) {
                float v = grey + (rgb[k] - grey) * saturation;
                v = 128 + (v - 128) * (1 + contrast);
                out |= Math.max(0, Math.min(255, Math.round(v))) << (16 - 8 * k);
            }
            pixels[i] = out;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
