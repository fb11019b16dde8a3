package com.vector.update_app;

/**
 * Stand-in for update_app's UpdateCallback (not served): how a version check turns out. The
 * caller reads the server's answer in parseJson; a newer version shows the update dialog.
 */
public abstract class UpdateCallback {

    protected abstract UpdateAppBean parseJson(String json);

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    protected void onBefore() {
    }

    protected void onAfter() {
    }

    protected void noNewApp(String error) {
    }
}
