/*
 * Typed envelope whose payload holds a single url; Lombok's Data generates its accessors, equality
 * and toString.
 */
package com.calvilio.biz.entity.ecommerce.product;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;

/**
 * Reply of GET /product/{productId}/coupon: the page where the product's coupon is taken.
 */
public class ProductCouponData extends BaseEntity<ProductCouponData.DataBean> {

    @Data
    public static class DataBean {
        private String url;
    }
}
