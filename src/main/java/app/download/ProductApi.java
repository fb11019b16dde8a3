/*
 * Declares the Retrofit endpoints for product browsing: topics, recommendations, search,
 * categories, ads, store and product details, coupons and hot-search terms. Every method takes its
 * full address through @Url, usually an ApiUrls constant with any {id} or {productId} replaced
 * first. Each returns an Observable whose JSON body Gson turns into the named data type. Paged
 * lists take the page as the int index query value, and the sorted variants add sortModel and
 * sortType ints whose values are not defined in this interface. Retrofit leaves a null String
 * query such as content out of the URL instead of sending it empty.
 */
package app.download;

import com.calvilio.biz.entity.ecommerce.category.CategoryData;
import com.calvilio.biz.entity.ecommerce.product.GuessProductData;
import com.calvilio.biz.entity.ecommerce.product.ProductClipboardCheckData;
import com.calvilio.biz.entity.ecommerce.product.ProductCouponData;
import com.calvilio.biz.entity.ecommerce.product.ProductDetailData;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import com.calvilio.biz.entity.ecommerce.search.SearchRecommendData;
import com.calvilio.biz.entity.ecommerce.store.StoreDetailData;
import com.calvilio.biz.entity.ecommerce.topic.TopicData;
import com.calvilio.biz.entity.task.ad.AdListData;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * @Description: 商品相关接口API
 */
public interface ProductApi {

    /**
     * topic has no placeholder, so ApiUrls.topic can be passed straight through; the absolute url
     * replaces the base URL set in ApiClient.
     */
    @GET
    Observable<TopicData> getTopic(@Url String url);

    /**
     * 获取商品推荐信息列表
     */
    @GET
    Observable<ProductRecommendData> getRecommendProducts(@Url String url, @Query("index") int index);

    /**
     * Primitive int queries can never be null, so both are always sent. Retrofit appends them in
     * parameter order: index 2 and sortType 1 give ?index=2&sortType=1.
     */
    @GET
    Observable<ProductRecommendData> getRecommendProductsBySort(@Url String url,
                                                                @Query("index") int index,
                                                                @Query("sortType") int sortType);

    /**
     * Query order follows the parameter list, so index 3, sortModel 1 and sortType 0 produce
     * ?index=3&sortModel=1&sortType=0. searchProductsBySort below works the same way, with content
     * added first.
     */
    @GET
    Observable<ProductRecommendData> getRecommendProductsByModel(@Url String url,
                                                                 @Query("index") int index,
                                                                 @Query("sortModel") int sortModel,
                                                                 @Query("sortType") int sortType);

    /**
     * 检查剪切板
     */
    @GET
    Observable<ProductClipboardCheckData> checkClipboard(@Url String url, @Query("content") String content);

    /**
     * 搜索商品信息
     */
    @GET
    Observable<ProductRecommendData> searchProducts(@Url String url,
                                                    @Query("content") String content,
                                                    @Query("index") int index,
                                                    @Query("sortType") int sortType);

    /**
     * 搜索结果页 分类商品列表展示
     *
     * @param content   搜索内容
     * @param sortModel 排序字段
     * @param sortType  排序类型
     * @param index     页数
     */
    @GET
    Observable<ProductRecommendData> searchProductsBySort(@Url String url,
                                                          @Query("content") String content,
                                                          @Query("index") int index,
                                                          @Query("sortModel") int sortModel,
                                                          @Query("sortType") int sortType);

    /**
     * 获取分类
     */
    @GET
    Observable<CategoryData> getCategories(@Url String url);

    /**
     * 获取分类商品信息
     */
    @GET
    Observable<ProductRecommendData> getCategoryProducts(@Url String url, @Query("index") int index);

    /**
     * 获取猜你喜欢的商品列表
     */
    @GET
    Observable<GuessProductData> getGuessProducts(@Url String url);

    /**
     * 获取广告信息列表
     */
    @GET
    Observable<AdListData> getAds(@Url String url);

    /**
     * 获取分享出去的商品信息
     */
    @GET
    Observable<ShareProductData> getShareProduct(@Url String url);

    /**
     * 获取商品详情
     */
    @GET
    Observable<ProductDetailData> getProductDetail(@Url String url);

    /**
     * 获取店铺详情
     */
    @GET
    Observable<StoreDetailData> getStoreDetail(@Url String url);

    /**
     * 获取商品优惠券
     */
    @GET
    Observable<ProductCouponData> getProductCoupon(@Url String url);

    /**
     * 获取热搜推荐列表
     */
    @GET
    Observable<SearchRecommendData> getSearchRecommend(@Url String url);
}
