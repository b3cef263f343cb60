/* Stand-in for the stark framework's vision-AI service: no service here; it decodes the picture at
   the given Uri and answers with a bitmap made from it by a simple local colour change per call. */
package stark.common.apis.visionai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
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
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            new Canvas(result).drawBitmap(source, 0, 0, paint);
            sMainHandler.post(() -> listener.onResult(true, "", result));
        }).start();
    }
}
