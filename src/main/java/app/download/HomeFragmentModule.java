/*
 * Dagger-style module pairing the category view passed to its constructor with a new
 * CategoryRepository for each request.
 */
package app.download;

public class HomeFragmentModule {
    private CategoryContract.CategoryView view;

    /**
     * With this constructor view stays null, so provideView returns null.
     */
    public HomeFragmentModule() {
    }

    public HomeFragmentModule(CategoryContract.CategoryView view) {
        this.view = view;
    }

    CategoryContract.CategoryView provideView() {
        return view;
    }

    CategorySource provideSource() {
        return new CategoryRepository();
    }
}
