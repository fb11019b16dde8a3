package com.calvilio.biz.entity.ecommerce.category;

import com.calvilio.biz.entity.BaseEntity;

/**
 * Reply of GET /category: the shop's top-level categories with their children.
 */
public class CategoryData extends BaseEntity<CategoryDataBean> {
}
