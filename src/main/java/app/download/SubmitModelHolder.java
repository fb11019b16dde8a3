/*
 * Keeps the SubmitContract2.SubmitView for SubmitViewFactory and returns a new SubmitModelImpl
 * from each createImpl call; the empty constructor leaves the view null.
 */
package app.download;

public class SubmitModelHolder {
    private SubmitContract2.SubmitView builder;

    public SubmitModelHolder() {
    }

    public SubmitModelHolder(SubmitContract2.SubmitView view) {
        this.builder = view;
    }

    SubmitContract2.SubmitView getBuilder() {
        return this.builder;
    }

    SubmitModel createImpl() {
        return new SubmitModelImpl();
    }
}
