/*
 * PathInfo carries a status code and url in public mutable fields, with no checks.
 */
package app.download;

/**
 * The result of resolving one redirect hop.
 */
public class PathResult {

    public static class PathInfo {
        public int code;
        public String url;
    }
}
