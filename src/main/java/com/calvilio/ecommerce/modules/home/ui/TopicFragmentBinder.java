/*
 * Hands a ProductPresenter to a TopicFragment by assigning it straight into the fragment's
 * presenter field.
 */
package com.calvilio.ecommerce.modules.home.ui;

import app.download.ProductPresenter;

public final class TopicFragmentBinder {
    public static void assignTopicData(TopicFragment topicFragment, ProductPresenter presenter) {
        topicFragment.presenter = presenter;
    }
}
