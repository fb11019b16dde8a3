/*
 * Holds the ProfileContract.View2 given to its constructor, null otherwise, and creates a new
 * ProfileApiImpl on each createModel call.
 */
package app.download;

public class MineModule {
    private ProfileContract.View2 value;

    public MineModule() {
    }

    ProfileApi createModel() {
        return new ProfileApiImpl();
    }

    public MineModule(ProfileContract.View2 value) {
        this.value = value;
    }

    ProfileContract.View2 getValue() {
        return this.value;
    }
}
