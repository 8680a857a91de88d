/*
 * Shows a shop's goods with the shared GoodsAdapter binding, using the
 * activity_merchant_goods_list_item row layout.
 */
package com.obveria.kejia.adapter;

import android.content.Context;

import com.obveria.kejia.R;
import com.obveria.kejia.entity.ShopGoodsEntity;

import java.util.ArrayList;

public class MerchantDetailsAdapter extends GoodsAdapter<ShopGoodsEntity> {

	public MerchantDetailsAdapter(Context ctx, ArrayList<ShopGoodsEntity> d) {
		super(ctx, R.layout.activity_merchant_goods_list_item, d);
	}
}
