/* Stand-in for the stark image editor's text sticker view. */
package com.stark.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextStickerView extends View {
    public TextStickerView(Context context) {
        super(context);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
