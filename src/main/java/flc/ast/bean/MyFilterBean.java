/*
 * Holds a filter's name, fixed at construction and read by getter, plus a writable thumbnail path
 * and selection flag.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyFilterBean {
    @Keep
    private String name;
    public String thumbPath;
    public boolean selected;

    public MyFilterBean(String name, String thumbPath, boolean selected) {
        this.name = name;
        this.thumbPath = thumbPath;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
