/*
 * One static method that hands back exactly the reference it was given, null included.
 */
package app.download;

/**
 * Written only so that AppLogger compiles. AppLogger's arguments are the code's own hidden
 * strings; they are not decoded here: decode hands its argument back unchanged.
 */
public class StringCodec {
    public static String decode(String s) {
        return s;
    }
}
