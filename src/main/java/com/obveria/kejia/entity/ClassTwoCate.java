/*
 * Two-level category node: a parent with id, name and image, plus a list of child CateEntity
 * entries. It exposes these to an expandable menu through ExpandViewEntity. The parent title is
 * cat_name, and each child's title is that child's cat_name.
 */
package com.obveria.kejia.entity;

import com.android.widget.menu.ExpandViewEntity;

import java.io.Serializable;
import java.util.List;

public class ClassTwoCate  implements ExpandViewEntity ,Serializable{

	private static final long serialVersionUID = 1L;
	private String cat_id;
	private String cat_name;
	private String cat_img;
	private List<CateEntity> son;
	
	public String getCat_id() {
		return cat_id;
	}

	public void setCat_id(String cate_id) {
		this.cat_id = cate_id;
	}

	public String getCat_name() {
		return cat_name;
	}

	public void setCat_name(String cate_name) {
		this.cat_name = cate_name;
	}

	public List<CateEntity> getSon() {
		return son;
	}

	public void setSon(List<CateEntity> son) {
		this.son = son;
	}
	
	/**
	 * Exposes the cat_img field under the property name cate_img.
	 */
	public String getCate_img() {
		return cat_img;
	}

	public void setCate_img(String cate_img) {
		this.cat_img = cate_img;
	}

	/**
	 * Non-static inner class, so each instance holds a reference to an enclosing ClassTwoCate, and
	 * serializing a child also serializes that outer object.
	 */
	public class CateEntity implements Serializable{

		private String cat_id;
		private String cat_name;
		private String cat_img;

		public String getCat_id() {
			return cat_id;
		}

		public void setCat_id(String cat_id) {
			this.cat_id = cat_id;
		}

		public String getCat_name() {
			return cat_name;
		}

		public void setCat_name(String cat_name) {
			this.cat_name = cat_name;
		}

		public String getCat_img() {
			return cat_img;
		}

		public void setCat_img(String cat_img) {
			this.cat_img = cat_img;
		}

	}

	@Override
	public String getFatherTitle() {
		return cat_name;
	}

	@Override
	public String getSonTitle(int i) {
		// Requires son to be non-null and i to satisfy 0 <= i < getSonCount(); otherwise it
		// throws.
		return son.get(i).getCat_name();
	}

	@Override
	public int getSonCount() {
		// A null child list counts as zero children, so a category with no son list reports 0.
		return son == null ? 0 : son.size();
	}
}
