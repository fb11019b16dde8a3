/*
 * Holds the screen's view for ToBeCreditedViewProvider and builds a new ToBeCreditedSourceImpl
 * each time ToBeCreditedModelProvider asks.
 */
package app.download;

/**
 * The no-argument constructor, used by the component builder's fallback, leaves the view null.
 */
public class ToBeCreditedModule {
    private ToBeCreditedContract.ToBeCreditedView value;

    public ToBeCreditedModule() {
    }

    public ToBeCreditedModule(ToBeCreditedContract.ToBeCreditedView value) {
        this.value = value;
    }

    ToBeCreditedSource createModel() {
        return new ToBeCreditedSourceImpl();
    }

    ToBeCreditedContract.ToBeCreditedView getValue() {
        // Null after the no-argument constructor, which makes ToBeCreditedViewProvider's check
        // fail.
        return this.value;
    }
}
