/*
 * Holds an int image value fixed at construction and a public selected flag whose starting value
 * the caller chooses.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyEffectBean {
    @Keep
    private int img;

    public boolean selected;

    public MyEffectBean(int img, boolean selected) {
        this.img = img;
        this.selected = selected;
    }

    public final int getImg() {
        return img;
    }
}
