/* Stand-in for the stark framework's vision-AI service: no service here; it decodes the picture at
   the given Uri and answers with a bitmap made from it by a simple local colour change per call. */
package stark.common.apis.visionai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

import listener.ResultListener;
import stark.common.apis.visionai.base.ImgStyleType;

/** Each call works on a worker thread and answers on the main thread. */
public class VisionAiApi {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /** The older the age, the paler the colours. */
    public void ageGeneration(Context context, Uri uri, int age, ResultListener<Bitmap> listener) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(Math.max(0f, 1f - age / 100f));
        process(context, uri, matrix, listener);
    }

    public void facePretty(Context context, Uri uri, ResultListener<Bitmap> listener) {
        process(context, uri, linear(1.1f, 12f), listener);
    }

    public void f3DGameCartoon(Context context, Uri uri, ResultListener<Bitmap> listener) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1.8f);
        process(context, uri, matrix, listener);
    }

    public void enhancePhoto(Context context, Uri uri, ResultListener<Bitmap> listener) {
        process(context, uri, linear(1.3f, -38f), listener);
    }

    public void imgStyleConversion(Context context, Uri uri, ImgStyleType type, ResultListener<Bitmap> listener) {
        ColorMatrix matrix = type == ImgStyleType.watercolor_cartoon ? linear(0.7f, 70f) : linear(1.5f, -60f);
        process(context, uri, matrix, listener);
    }

    public void eyeClose2Open(Context context, Uri uri, ResultListener<Bitmap> listener) {
        process(context, uri, linear(1.05f, 6f), listener);
    }

    public void repairOldPhoto(Context context, Uri uri, ResultListener<Bitmap> listener) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1.3f);
        matrix.postConcat(linear(1.2f, -25f));
        process(context, uri, matrix, listener);
    }

    /** Scales each colour channel and adds an offset (0-255). */
    private static ColorMatrix linear(float scale, float offset) {
        return new ColorMatrix(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** The picture with each pixel's colour put through the 4 x 5 colour matrix m. */
    private static Bitmap apply(Bitmap source, float[] m) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float r = Color.red(c), g = Color.green(c), b = Color.blue(c), a = Color.alpha(c);
            pixels[i] = Color.argb(channel(m, 15, r, g, b, a), channel(m, 0, r, g, b, a), channel(m, 5, r, g, b, a), channel(m, 10, r, g, b, a));
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** One output channel: the matrix row starting at index row, clamped to 0-255. */
    private static int channel(float[] m, int row, float r, float g, float b, float a) {
        float v = m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 3] * a + m[row + 4];
        return Math.max(0, Math.min(255, Math.round(v)));
    }

    private void process(Context context, Uri uri, ColorMatrix matrix, ResultListener<Bitmap> listener) {
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            Bitmap source = null;
            try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
                source = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // answered below as a failure
            }
            if (source == null) {
                sMainHandler.post(() -> listener.onResult(false, "Cannot read the picture", null));
                return;
            }
            Bitmap result = apply(source, matrix.getArray());
            sMainHandler.post(() -> listener.onResult(true, "", result));
        }).start();
    }
}
