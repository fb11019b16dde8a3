/*
 * Supplies a new GuestModelImpl on every call, and the view passed to the constructor, which is
 * null after the no-argument constructor.
 */
package app.download;

public class GuestLoginModule {
    private GuestContract.View2 view;

    public GuestLoginModule() {
    }

    GuestModel provideGuestModel() {
        return new GuestModelImpl();
    }

    public GuestLoginModule(GuestContract.View2 view) {
        this.view = view;
    }

    GuestContract.View2 provideView() {
        return view;
    }

}
