/*
 * Holds a colour string, readable only through its getter, beside a public selection flag callers
 * set directly.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyColorBean {
    @Keep
    private String color;
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
