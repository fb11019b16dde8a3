/*
 * Assigns the package-private service field of a MemberPresenter after construction.
 */
package app.download;

public final class MemberPresenterInjector {

    public static void injectService(MemberPresenter instance, MemberPayApi service) {
        instance.service = service;
    }
}
