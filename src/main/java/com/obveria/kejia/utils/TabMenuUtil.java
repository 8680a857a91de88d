/*
 * Puts a catch-all entry with id "0" at index 0 of category, second-level category, district and
 * shop category lists, giving menus an "all" choice, or "附近" (nearby) for districts. Each method
 * changes and returns the list it is given, and null comes back as null. A second call on the same
 * list adds a second such entry.
 */
package com.obveria.kejia.utils;

import com.obveria.kejia.entity.AreaListEntity;
import com.obveria.kejia.entity.NewShopCateListEntity;
import com.obveria.kejia.entity.ShopListCateEntity;
import com.obveria.kejia.entity.ShopListLevel2CateEntity;

import java.util.List;

public class TabMenuUtil {

	public static List<ShopListCateEntity> getCateList(List<ShopListCateEntity> list) {
		if (list != null) {
			ShopListCateEntity entity = new ShopListCateEntity();
			entity.setUsgc_id("0");
			entity.setUsgc_name("全部");
			list.add(0, entity);
		}
		return list;
	}
	
	public static List<ShopListLevel2CateEntity> getCateListLevel2(List<ShopListLevel2CateEntity> list) {
		if (list != null) {
			ShopListLevel2CateEntity entity = new ShopListLevel2CateEntity();
			entity.setCate_id("0");
			entity.setCate_name("全部");
			list.add(0, entity);
		}
		return list;
	}
	
	public static List<AreaListEntity> getAreaList(List<AreaListEntity> list) {
		if (list != null) {
			AreaListEntity entity = new AreaListEntity();
			entity.setDistrict_id("0");
			entity.setDistrict_name("附近");
			list.add(0, entity);
		}
		return list;
	}
	
	public static List<NewShopCateListEntity> getShopList(List<NewShopCateListEntity> list) {
		if (list != null) {
			NewShopCateListEntity entity = new NewShopCateListEntity();
			entity.setShop_cate_id("0");
			entity.setShop_cate_name("全部分类");
			list.add(0, entity);
		}
		return list;
	}
}
