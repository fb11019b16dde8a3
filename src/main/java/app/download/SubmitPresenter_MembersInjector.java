/*
 * Sets a SubmitPresenter2's package-private model field after construction.
 */
package app.download;

public final class SubmitPresenter_MembersInjector {
    public static void injectModel(SubmitPresenter2 instance, SubmitModel model) {
        instance.model = model;
    }

}
