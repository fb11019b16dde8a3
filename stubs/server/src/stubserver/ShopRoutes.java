package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import stubserver.StubServer.Call;
import stubserver.Store.Product;

import static stubserver.Store.list;
import static stubserver.Store.map;
import static stubserver.StubServer.fail;

/**
 * The shop catalogue: categories and their products with sorting, recommend, guess, related,
 * detail, coupon, share, search with sort and paging, hot searches, clipboard check, stores and
 * their products, topics and ads. Lists page by `index` (the number of items already loaded);
 * sortType 0 = default order, 1 = sales, 2 = price (sortModel 0 = ascending, 1 = descending).
 */
final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.on("GET", "/category", c -> list(store.data.get("categories")));
        server.on("GET", "/category/{id}/product", c -> {
            Set<Long> ids = categoryIds(store, c.id());
            return products(store, c, p -> ids.contains(p.categoryId));
        });
        server.on("GET", "/product/recommend", c -> products(store, c, p -> true));
        server.on("GET", "/product/guess", c -> top(store, Comparator.comparingLong((Product p) -> -p.monthlySales)));
        server.on("GET", "/product/related", c -> top(store, Comparator.comparingDouble((Product p) -> -p.rebate)));
        server.on("GET", "/product/clipboard/check", c -> {
            String content = c.param("content");
            for (Product p : store.products) {
                if (!content.isEmpty() && (content.contains(p.shortTitle) || p.title.contains(content))) {
                    return map("type", 1, "searchInfoVO", map("title", p.title));
                }
            }
            return map("type", 0);
        });
        server.on("GET", "/product/{id}", c -> detail(store, product(store, c.id())));
        server.on("GET", "/product/{id}/coupon", c -> {
            Product p = product(store, c.id());
            return map("url", store.base + "/h5/coupon?productId=" + p.id);
        });
        server.on("GET", "/product/{id}/share", c -> {
            Product p = product(store, c.id());
            return map("title", p.title, "desc", p.shortTitle + " 券后价¥" + money(p.currentPrice - p.couponPrice),
                    "icon", store.img("p" + p.id), "link", store.base + "/h5/share?productId=" + p.id + "&inviteCode=" + c.user.inviteCode);
        });
        server.on("GET", "/search/product", c -> {
            List<String> words = Arrays.asList(c.param("content").toLowerCase(Locale.ROOT).split("\\s+"));
            return products(store, c, p -> {
                String text = (p.title + " " + p.shortTitle + " " + categoryName(store, p.categoryId)).toLowerCase(Locale.ROOT);
                return words.stream().allMatch(text::contains);
            });
        });
        server.on("GET", "/search/recommend", c -> list(store.data.get("searchRecommend")));
        server.on("GET", "/store/{id}", c -> storeOf(store, c.id()));
        server.on("GET", "/store/{id}/product", c -> {
            long id = storeOf(store, c.id()).get("id").getAsLong();
            return products(store, c, p -> p.storeId == id);
        });
        server.on("GET", "/topic", c -> list(store.data.get("topics")));
        server.on("*", "/ad", c -> store.data.get("ads"));
    }

    /** The category and its child categories. */
    private static Set<Long> categoryIds(Store store, long id) {
        Set<Long> ids = new HashSet<>();
        ids.add(id);
        for (JsonElement category : store.data.getAsJsonArray("categories")) {
            JsonObject object = category.getAsJsonObject();
            if (object.get("id").getAsLong() == id) {
                object.getAsJsonArray("childs").forEach(child -> ids.add(child.getAsJsonObject().get("id").getAsLong()));
            }
        }
        return ids;
    }

    private static String categoryName(Store store, long id) {
        for (JsonElement category : store.data.getAsJsonArray("categories")) {
            for (JsonElement child : category.getAsJsonObject().getAsJsonArray("childs")) {
                if (child.getAsJsonObject().get("id").getAsLong() == id) {
                    return category.getAsJsonObject().get("name").getAsString() + " " + child.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return "";
    }

    /** The matching products, sorted by sortType/sortModel, one page from `index`. */
    private static Map<String, Object> products(Store store, Call c, Predicate<Product> filter) {
        List<Product> found = new ArrayList<>();
        for (Product p : store.products) {
            if (filter.test(p)) {
                found.add(p);
            }
        }
        int sortType = c.intParam("sortType", 0);
        if (sortType == 1) {
            found.sort(Comparator.comparingLong((Product p) -> -p.monthlySales));
        } else if (sortType == 2) {
            Comparator<Product> byPrice = Comparator.comparingDouble(p -> p.currentPrice);
            found.sort(c.intParam("sortModel", 1) == 0 ? byPrice : byPrice.reversed());
        }
        List<Object> items = new ArrayList<>();
        for (Product p : Store.page(found, c.index(), store.pageSize)) {
            items.add(item(store, p));
        }
        return list(items);
    }

    private static Map<String, Object> top(Store store, Comparator<Product> order) {
        List<Product> sorted = new ArrayList<>(store.products);
        sorted.sort(order);
        List<Object> items = new ArrayList<>();
        for (Product p : sorted.subList(0, Math.min(6, sorted.size()))) {
            items.add(item(store, p));
        }
        return list(items);
    }

    private static Product product(Store store, long id) {
        for (Product p : store.products) {
            if (p.id == id) {
                return p;
            }
        }
        throw fail("商品不存在或已下架");
    }

    private static JsonObject storeOf(Store store, long id) {
        for (JsonElement s : store.data.getAsJsonArray("stores")) {
            if (s.getAsJsonObject().get("id").getAsLong() == id) {
                return s.getAsJsonObject();
            }
        }
        throw fail("店铺不存在");
    }

    /** A product in a list (the fields of ProductRecommendListBean and GuessProductListBean). */
    private static Map<String, Object> item(Store store, Product p) {
        Map<String, Object> item = map("id", p.id, "title", p.title, "shortTitle", p.shortTitle, "smallImage", store.img("p" + p.id),
                "originalPrice", p.originalPrice, "originalPriceText", "¥" + money(p.originalPrice),
                "currentPrice", p.currentPrice, "currentPriceText", "¥" + money(p.currentPrice),
                "couponId", "C" + p.id, "couponPrice", p.couponPrice, "couponPriceText", money(p.couponPrice) + "元券",
                "couponInfo", p.couponInfo, "rebate", p.rebate, "rebateText", "返" + money(p.rebate) + "元");
        String sales = p.monthlySales >= 10000 ? String.format("%.1f万", p.monthlySales / 10000.0) : String.valueOf(p.monthlySales);
        item.putAll(map("monthlySales", p.monthlySales, "monthlySalesText", "月销" + sales,
                "salesNumber", p.monthlySales, "salesNumberText", "已售" + sales));
        return item;
    }

    private static Map<String, Object> detail(Store store, Product p) {
        Map<String, Object> detail = item(store, p);
        JsonObject shop = storeOf(store, p.storeId);
        String start = store.data.get("couponStartDate").getAsString();
        String end = store.data.get("couponEndDate").getAsString();
        detail.putAll(map("pictUrl", store.img("p" + p.id), "smallImages", Arrays.asList(store.img("p" + p.id), store.img("p" + p.id + "-2")),
                "description", p.description, "descriptionImages", Arrays.asList(store.img("p" + p.id + "-d1")),
                "descriptionUrl", store.base + "/h5/product?productId=" + p.id,
                "postage", p.postage, "postageText", p.postage == 0 ? "包邮" : "运费" + money(p.postage) + "元", "provCity", p.provCity,
                "shareCommission", p.shareCommission, "shareCommissionText", "分享赚" + money(p.shareCommission) + "元",
                "shopName", shop.get("storeName").getAsString(), "shopScore", shop.get("shopScore").getAsString(), "storeId", p.storeId,
                "couponStartDate", start, "couponEndDate", end, "couponDateText", start.replace('-', '.') + "-" + end.replace('-', '.')));
        return detail;
    }

    private static String money(double yuan) {
        return String.format("%.2f", yuan);
    }
}
