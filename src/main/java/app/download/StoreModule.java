/*
 * Holds an optional StoreProductContract.View2 set by its one-argument constructor and builds a
 * new StoreRepositoryImpl on each createTertiaryHelper call.
 */
package app.download;

public class StoreModule {
    private StoreProductContract.View2 tertiaryBuilder;

    public StoreModule() {

    }

    StoreRepository createTertiaryHelper() {
        return new StoreRepositoryImpl();
    }

    public StoreModule(StoreProductContract.View2 builder) {
        this.tertiaryBuilder = builder;
    }

    StoreProductContract.View2 getTertiaryBuilder() {
        return tertiaryBuilder;
    }
}
