package com.obveria.kejia.entity;

import com.android.widget.menu.ExpandViewEntity;

/**
 * A sort tab entry built by the screens; id is the order value sent to the server.
 */
public class ShopSortEntity implements ExpandViewEntity {
	private String id;
	private String name;

	/**
	 * No setters exist, so id and name stay fixed after construction.
	 */
	public ShopSortEntity(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	@Override
	public String getFatherTitle() {
		return name;
	}

	@Override
	public String getSonTitle(int i) {
		return null;
	}

	@Override
	public int getSonCount() {
		return 0;
	}
}
