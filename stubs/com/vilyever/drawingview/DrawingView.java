/* Stand-in for the vilyever DrawingView (a finger-drawing canvas), which no registry here serves. */
package com.vilyever.drawingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DrawingView extends View {
    public DrawingView(Context context) {
        super(context);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
