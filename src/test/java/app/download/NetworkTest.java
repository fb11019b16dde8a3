/*
 * Checks that a request the server refuses reaches the callback as an error message, with no data.
 * Recorder implements the presenter callback interface and only stores what it receives, so the
 * test can wait on and assert its fields.
 */
package app.download;

import static com.iwanyue.main.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.product.ProductDetailData;
import com.iwanyue.main.AppTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the test server once for the whole class.
        AppTestSupport.server();
    }

    /**
     * Records what a request's callbacks were given.
     */
    static class Recorder<T> implements MvpPresenter<T> {
        T data;
        String error;
        boolean detached;

        @Override
        public void start() {
        }

        @Override
        public void attachView(T data) {
            this.data = data;
        }

        @Override
        public void showError(String msg) {
            error = msg;
        }

        @Override
        public void detachView() {
            detached = true;
        }
    }

    @Test
    public void aRefusedRequestShowsTheServersMessageAndNoData() throws Exception {
        AppTestSupport.guest();
        final Recorder<ProductDetailData> recorder = new Recorder<>();
        // The server refuses this id, which the assertion below expects.
        new ProductRepository().getProductDetail(987654321L, recorder);

        assertEquals("商品不存在或已下架", await(() -> recorder.error));
        // Waiting for the detach as well means the request has ended before data is checked.
        await(() -> recorder.detached);
        assertNull(recorder.data);
    }
}
