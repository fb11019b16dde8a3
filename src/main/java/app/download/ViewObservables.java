package app.download;

import android.view.View;

/**
 Visibility receivers for {@link View} instances, delegating to {@link VisibilityBinder}.
 */
public final class ViewObservables {

    public static final ValueReceiver<? super Boolean> observeVisibility(final View view,
                                           int visibility) {
        return VisibilityBinder.bind(view, visibility);
    }

    // mask selects which of the arguments fall back to their defaults
    public static ValueReceiver observeVisibility(View view, int visibility, int mask, Object marker) {
        return VisibilityBinder.bind(view, visibility, mask, marker);
    }

    public static final ValueReceiver<? super Boolean> observeVisibility(View view) {
        // Delegates with mask 1 and no marker; which argument that mask bit defaults is decided by
        // VisibilityBinder.
        return observeVisibility(view, 0, 1, null);
    }
}
