// Stand-in for the PictureSelector photo picker's media kinds.
package com.luck.picture.lib.ILil;

public class lu4e28Li1LL {
    /** Images, the only kind this stand-in offers. */
    public static int IL1Iii() {
        return 1;
    }
}
