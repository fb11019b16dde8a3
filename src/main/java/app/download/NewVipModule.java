/*
 * Supplies the view given to its constructor and a new MemberServiceImpl per model call; the
 * no-arg constructor leaves the view null.
 */
package app.download;

public class NewVipModule {
    private MemberPayContract.View2 view;

    public NewVipModule() {
    }

    MemberPayApi provideModel() {
        return new MemberServiceImpl();
    }

    public NewVipModule(MemberPayContract.View2 view) {
        this.view = view;
    }

    MemberPayContract.View2 provideView() {
        return view;
    }
}
