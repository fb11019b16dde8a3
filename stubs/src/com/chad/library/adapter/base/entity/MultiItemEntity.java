package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BRVAH 2.x (not served for the support library): an item of a multi-type list,
 * whose type picks the layout.
 */
public interface MultiItemEntity {

    int getItemType();
}
