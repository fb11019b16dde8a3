/*
 * Dagger-style module pairing the recommend view passed to its constructor with a new
 * ProductRecommendRepository for each request.
 */
package app.download;

public class CategoryFragmentModule {
    private ProductRecommendContract.ProductRecommendView view;

    /**
     * With this constructor view stays null, so provideView returns null.
     */
    public CategoryFragmentModule() {
    }

    public CategoryFragmentModule(ProductRecommendContract.ProductRecommendView view) {
        this.view = view;
    }

    ProductRecommendContract.ProductRecommendView provideView() {
        return view;
    }

    ProductRecommendSource provideSource() {
        return new ProductRecommendRepository();
    }
}
