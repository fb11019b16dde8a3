/*
 * Keeps one static list of live screens. Each BaseActivity adds itself when created and removes
 * itself when destroyed, so the list order is creation order.
 */
package com.calvilio.biz.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open BaseActivity screens in the order they were created; each screen holds one entry.
 */
public class ActivityStack {

    /**
     * Static and shared by all instances; entries leave only through remove.
     */
    private static final List<Activity> activities = new ArrayList<>();
    private final Activity owner;

    ActivityStack(Activity owner) {
        this.owner = owner;
        activities.add(owner);
    }

    void remove() {
        activities.remove(owner);
    }

    /**
     * The screen that was on top when the owner was opened, or the owner itself when it is the
     * first one.
     */
    public Activity getTopActivity() {
        // With list [A, B, C], owner C has index 2 and gets B, and owner A gets itself; after
        // remove, indexOf gives -1 and the owner is returned.
        int index = activities.indexOf(owner);
        return index > 0 ? activities.get(index - 1) : owner;
    }
}
