/*
 * Holds a draft's file path, which can be read but not changed after construction, plus a public
 * selected flag that starts false.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyDraftsBean {
    @Keep
    private String path;

    public boolean selected;

    public MyDraftsBean(String path) {
        this.path = path;
        this.selected = false;
    }

    public final String getPath() {
        return path;
    }
}
