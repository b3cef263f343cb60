/*
 * Shows a SeekBar upright by swapping width and height when measuring and sizing, and by rotating
 * the canvas before the base draws. Touches are mapped to progress here, and the listener is kept
 * so that press and release can be reported.
 */
package flc.ast.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar laid out, drawn and dragged from bottom (0) to top (max).
 */
public class MyVerticalSeekBar extends SeekBar {
    private OnSeekBarChangeListener mListener;

    public MyVerticalSeekBar(Context context) {
        super(context);
    }

    public MyVerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
        super.setOnSeekBarChangeListener(listener);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures as if horizontal with the specs swapped, then swaps the result back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // Shifting by the height brings the turned drawing back into bounds, with the track
        // running bottom to top.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getHeight() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                // fall through: the press already moves the thumb
            case MotionEvent.ACTION_MOVE:
                // The top is max and the bottom is 0, clamped between them: with a height of 200,
                // a touch at y 50 gives 1 - 0.25 = 0.75, so a max of 100 sets progress 75.
                float fraction = 1f - Math.max(0f, Math.min(1f, event.getY() / getHeight()));
                setProgress(Math.round(getMax() * fraction));
                // Re-runs the swapped size handling so the base repositions the drawn thumb for
                // the new progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                break;
        }
        return true;
    }
}
