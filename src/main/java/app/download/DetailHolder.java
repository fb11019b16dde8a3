/*
 * Stores the DetailView for DetailViewFactory and creates a new DetailApiImpl on every createImpl
 * call; the no-argument form leaves the view null.
 */
package app.download;

public class DetailHolder {
    private DetailContract.DetailView builder;

    public DetailHolder() {
    }

    public DetailHolder(DetailContract.DetailView view) {
        this.builder = view;
    }

    DetailContract.DetailView getBuilder() {
        return this.builder;
    }

    DetailApi createImpl() {
        return new DetailApiImpl();
    }
}
