/*
 * A search-result goods row; it adds nothing to GoodsEntity.
 */
package com.obveria.kejia.entity;

public class SearchListEntity extends GoodsEntity {
}
