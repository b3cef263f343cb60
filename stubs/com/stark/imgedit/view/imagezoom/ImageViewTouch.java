/* Stand-in for the stark image editor's zoomable image view. */
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {
    public ImageViewTouch(Context context) {
        super(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
