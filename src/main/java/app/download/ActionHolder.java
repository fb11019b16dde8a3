/*
 * Keeps the view passed at construction for ActionView2Factory and builds a new ActionApiImpl on
 * each createImpl call; the empty constructor leaves the view null.
 */
package app.download;

public class ActionHolder {
    private ActionContract.View2 builder;

    public ActionHolder() {
    }

    public ActionHolder(ActionContract.View2 view) {
        this.builder = view;
    }

    ActionContract.View2 getBuilder() {
        return this.builder;
    }

    ActionApi createImpl() {
        return new ActionApiImpl();
    }
}
