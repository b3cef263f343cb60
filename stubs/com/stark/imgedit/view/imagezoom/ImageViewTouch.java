// Stand-in for the imgedit library's zoomable image view (see ImageViewTouchBase).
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
