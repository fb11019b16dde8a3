/*
 * Sets the presenter's package-private service field; BindPhonePresenterFactory calls it right
 * after construction.
 */
package app.download;

public final class BindPhoneInjector {

    public static void injectService(BindPhonePresenter instance, BindPhoneService service) {
      instance.service = service;
   }
  

}
