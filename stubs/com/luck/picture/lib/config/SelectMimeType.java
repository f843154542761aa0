// Stand-in for the PictureSelector photo picker's media kinds.
package com.luck.picture.lib.config;

public class SelectMimeType {
    /** Images, the only kind this stand-in offers. */
    public static int ofImage() {
        return 1;
    }
}
