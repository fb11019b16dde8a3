/*
 * Declares the injection entry point that fills a BindPhoneActivity's dependencies.
 */
package app.download;

import com.calvilio.mine.modules.bindPhone.BindPhoneActivity;

public interface BindPhoneComponent {

    void inject(BindPhoneActivity activity);
}
