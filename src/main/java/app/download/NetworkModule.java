/*
 * Module with one provider method: each call returns a new ProductRepository as the ProductSource.
 */
package app.download;

public class NetworkModule {
    ProductSource provideProductSource() {
        return new ProductRepository();
    }
}
