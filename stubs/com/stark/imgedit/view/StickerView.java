// Stand-in for the imgedit library's sticker layer: draws the added pictures, framed while the help tool shows.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps added pictures in a public list, each with a view-coordinate rect, and draws them in order
 * so later ones lie on top, each framed in white while the help-tool flag is on.
 */
public class StickerView extends View {
    public final List<Sticker> stickers = new ArrayList<>();
    private boolean showHelpToolFlag = true;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
    }

    /** Adds the picture in the middle, at most half the view's width wide. */
    public void addBitmap(Bitmap bitmap) {
        float scale = Math.min(1f, getWidth() / 2f / bitmap.getWidth());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        stickers.add(new Sticker(bitmap, new RectF(left, top, left + width, top + height)));
        invalidate();
    }

    public void setShowHelpToolFlag(boolean showHelpToolFlag) {
        this.showHelpToolFlag = showHelpToolFlag;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            canvas.drawBitmap(sticker.bitmap, null, sticker.rect, null);
            if (showHelpToolFlag) {
                canvas.drawRect(sticker.rect, framePaint);
            }
        }
    }

    public static class Sticker {
        public final Bitmap bitmap;
        public final RectF rect;

        public Sticker(Bitmap bitmap, RectF rect) {
            this.bitmap = bitmap;
            this.rect = rect;
        }
    }
}
