// Stand-in for the picture selector library's media item: file path, content uri and the checked flag.
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final String path;
    private final String uri;
    private boolean checked;

    public SelectMediaEntity(String path, String uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
