/* Stand-in for the hjq TitleBar view: a left, a centred title and a right text in one bar. */
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.runner.TaskRunnable;

/**
 * Once laid out, the bar listens to its own layout changes and keeps the title narrow enough
 * that it never runs under the left or right text.
 */
public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = addText(context, Gravity.START | Gravity.CENTER_VERTICAL);
        titleView = addText(context, Gravity.CENTER);
        rightView = addText(context, Gravity.END | Gravity.CENTER_VERTICAL);
        post(new TaskRunnable(this, 0));
    }

    private TextView addText(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setSingleLine(true);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int side = Math.max(leftView.getWidth(), rightView.getWidth());
        int maxWidth = Math.max(0, (right - left) - 2 * side);
        if (titleView.getMaxWidth() != maxWidth) {
            titleView.setMaxWidth(maxWidth);
        }
    }
}
