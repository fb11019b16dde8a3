/*
 * Stores the SubmitContract.View2 for SubmitView2Factory and creates a new SubmitApiImpl on every
 * createImpl call; the no-argument form leaves the view null.
 */
package app.download;

public class SubmitHolder {
    private SubmitContract.View2 builder;

    public SubmitHolder() {
    }

    public SubmitHolder(SubmitContract.View2 view) {
        this.builder = view;
    }

    SubmitContract.View2 getBuilder() {
        return this.builder;
    }

    SubmitApi createImpl() {
        return new SubmitApiImpl();
    }
}
