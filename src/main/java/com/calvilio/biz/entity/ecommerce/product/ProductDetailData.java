package com.calvilio.biz.entity.ecommerce.product;

import com.calvilio.biz.entity.BaseEntity;

/**
 * Reply of GET /product/{id}: one product's detail.
 */
public class ProductDetailData extends BaseEntity<ProductDetailDataBean> {
}
