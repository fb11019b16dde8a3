/*
 * Holds the bind-phone view given to its constructor and creates the model read by
 * BindPhoneModelProvider.
 */
package app.download;

public class BindPhoneModule {
    /**
     * Left null by the no-argument constructor.
     */
    private BindPhoneContract.BindPhoneView value;

    public BindPhoneModule() {
    }

    BindPhoneService createFactory() {
        return new BindPhoneRemote();
    }

    public BindPhoneModule(BindPhoneContract.BindPhoneView value) {
        this.value = value;
    }

    BindPhoneContract.BindPhoneView getValue() {
        return this.value;
    }
}
