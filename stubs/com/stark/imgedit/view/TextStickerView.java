// Stand-in for the imgedit library's text sticker: draws the text in the middle in its colour, framed while the help box shows.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Draws its text centred, in the paint's colour at size 64, and nothing while the text is null or
 * empty; the help box frames it 16 pixels out.
 */
public class TextStickerView extends View {
    /** The library's inner text view; this stand-in draws the text itself, so it stays null. */
    public TextView textView;
    private String text;
    private boolean showHelpBox = true;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(64);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(3);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public void setShowHelpBox(boolean showHelpBox) {
        this.showHelpBox = showHelpBox;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        float x = (getWidth() - bounds.width()) / 2f;
        float y = (getHeight() + bounds.height()) / 2f;
        canvas.drawText(text, x - bounds.left, y - bounds.bottom, textPaint);
        if (showHelpBox) {
            canvas.drawRect(x - 16, y - bounds.height() - 16, x + bounds.width() + 16, y + 16, boxPaint);
        }
    }
}
