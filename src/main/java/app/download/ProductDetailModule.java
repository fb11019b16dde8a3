/*
 * Dagger-style module pairing the product detail view passed to its constructor with a new
 * StoreRepositoryImpl for each request.
 */
package app.download;

public class ProductDetailModule {
    private ProductDetailContract.View2 view;

    /**
     * With this constructor view stays null, so provideView returns null.
     */
    public ProductDetailModule() {
    }

    public ProductDetailModule(ProductDetailContract.View2 view) {
        this.view = view;
    }

    ProductDetailContract.View2 provideView() {
        return view;
    }

    StoreRepository provideStoreRepository() {
        return new StoreRepositoryImpl();
    }
}
