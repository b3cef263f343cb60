// Stand-in for the stark camera kit's altimeter result: a name and its value.
package com.stark.camera.kit.height;

public class AltimeterRetItem {
    public final String name;
    public final String value;

    public AltimeterRetItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
