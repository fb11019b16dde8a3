/*
 * Keeps the ClientEnvView given at construction for ClientEnvViewFactory and makes a new
 * AlipayRepositoryImpl on every createImpl call.
 */
package app.download;

public class ClientEnvHolder {
    private ClientEnvContract.ClientEnvView builder;

    public ClientEnvHolder() {
    }

    public ClientEnvHolder(ClientEnvContract.ClientEnvView view) {
        this.builder = view;
    }

    ClientEnvContract.ClientEnvView getBuilder() {
        return this.builder;
    }

    AlipayRepository createImpl() {
        return new AlipayRepositoryImpl();
    }
}
