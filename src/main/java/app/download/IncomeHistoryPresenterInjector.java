/*
 * Assigns the IncomeApi to the presenter's package-private api field.
 */
package app.download;

public final class IncomeHistoryPresenterInjector {
  public static void injectApi(IncomeHistoryPresenter instance, IncomeApi api) {
    instance.api = api;
  }
}
