/*
 * A shop's goods row, typed so that MerchantDetailsAdapter can list it.
 */
package com.obveria.kejia.entity;

public class ShopGoodsEntity extends GoodsEntity {
}
