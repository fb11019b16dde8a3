/*
 * A single completion callback with no arguments and no result.
 */
package app.download;

public interface TaskCallback {

    /**完成*/
    void onComplete();
}
