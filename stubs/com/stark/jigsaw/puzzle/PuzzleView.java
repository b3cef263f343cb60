/* Stand-in for the stark jigsaw's collage view: draws each picture in its piece of the layout. */
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Each picture fills its piece, centred and cropped; pieces without a picture show grey. */
public class PuzzleView extends View {
    private final List<Bitmap> pieces = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PuzzleLayout puzzleLayout;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    /** Shows the new layout with no pictures in it yet. */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        invalidate();
    }

    /** Puts the pictures, in order, into the pieces still empty; pictures beyond the last piece are left out. */
    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (puzzleLayout == null || pieces.size() >= puzzleLayout.getAreaCount()) {
                break;
            }
            pieces.add(bitmap);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            Path path = puzzleLayout.getAreaPath(i, width, height);
            canvas.save();
            canvas.clipPath(path);
            if (i < pieces.size() && pieces.get(i) != null) {
                Bitmap bitmap = pieces.get(i);
                RectF area = new RectF();
                path.computeBounds(area, true);
                float scale = Math.max(area.width() / bitmap.getWidth(), area.height() / bitmap.getHeight());
                float w = bitmap.getWidth() * scale;
                float h = bitmap.getHeight() * scale;
                RectF dst = new RectF(area.centerX() - w / 2, area.centerY() - h / 2, area.centerX() + w / 2, area.centerY() + h / 2);
                canvas.drawBitmap(bitmap, null, dst, paint);
            } else {
                canvas.drawColor(Color.LTGRAY);
            }
            canvas.restore();
            canvas.drawPath(path, linePaint);
        }
    }
}
