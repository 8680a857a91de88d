/*
 * Spec category with a parent id and name and a list of child specs, shown in an expandable menu
 * through ExpandViewEntity. The parent title is gcate_spec_name, and each child's title is that
 * child's gcate_spec_name. The class is Serializable, but each child is a non-static inner
 * instance, so serializing a child pulls its parent in with it.
 */
package com.obveria.kejia.entity;

import com.android.widget.menu.ExpandViewEntity;

import java.io.Serializable;
import java.util.List;

/**
 * { "gcate_spec_id": "2399", "gcate_spec_name": "饮料", "son": [ { "gcate_spec_id":
 * "2400", "gcate_spec_name": "可乐" }, { "gcate_spec_id": "2401", "gcate_spec_name":
 * "汽水" }, { "gcate_spec_id": "2402", "gcate_spec_name": "果汁瓶" }, { "gcate_spec_id":
 * "2403", "gcate_spec_name": "果汁盒" }, { "gcate_spec_id": "2404", "gcate_spec_name":
 * "罐装饮料" }, { "gcate_spec_id": "2405", "gcate_spec_name": "咖啡" }, { "gcate_spec_id":
 * "2406", "gcate_spec_name": "优酸乳" }, { "gcate_spec_id": "2407", "gcate_spec_name":
 * "凯迪仕" }, { "gcate_spec_id": "2408", "gcate_spec_name": "茶饮料" } ] }
 * 
 */
public class GcatespecEntity implements ExpandViewEntity,Serializable {
	// 添加加一个全部标识符
	private String gacte_m = "全部";

	/**
	 * gacte_m is a label preset to "全部" on every new instance. It is not in the JSON sample, so a
	 * mapper that fills only the keys present keeps the preset value.
	 */
	public String getGacte_m() {
		return gacte_m;
	}

	public void setGacte_m(String gacte_m) {
		this.gacte_m = gacte_m;
	}

	private String gcate_spec_id;
	private String gcate_spec_name;
	private List<GcatespcSonEntity> son;

	public String getGcate_spec_name() {
		return gcate_spec_name;
	}

	public void setGcate_spec_name(String gcate_spec_name) {
		this.gcate_spec_name = gcate_spec_name;
	}

	public String getGcate_spec_id() {
		return gcate_spec_id;
	}

	public void setGcate_spec_id(String gcate_spec_id) {
		this.gcate_spec_id = gcate_spec_id;
	}

	public List<GcatespcSonEntity> getSon() {
		return son;
	}

	public void setSon(List<GcatespcSonEntity> son) {
		this.son = son;
	}

	@Override
	public String getFatherTitle() {
		return gcate_spec_name;
	}

	@Override
	public String getSonTitle(int i) {
		// Goes through getSon, so a null list or an index outside 0 to getSonCount()-1 throws.
		// With the nine-child sample, valid values of i run from 0 to 8.
		return getSon().get(i).getGcate_spec_name();
	}

	@Override
	public int getSonCount() {
		// A null child list counts as zero, so a caller looping from 0 to the count never calls
		// getSonTitle on a null list.
		return son == null ? 0 : son.size();
	}

	/**
	 * Non-static inner class; Serializable like the outer class.
	 */
	public class GcatespcSonEntity implements Serializable {
		/**
		 * Uses the same key names as the parent, so the nested son objects in the sample fill
		 * these fields the same way.
		 */
		private String gcate_spec_name;
		private String gcate_spec_id;

		public String getGcate_spec_name() {
			return gcate_spec_name;
		}

		public void setGcate_spec_name(String gcate_spec_name) {
			this.gcate_spec_name = gcate_spec_name;
		}

		public String getGcate_spec_id() {
			return gcate_spec_id;
		}

		public void setGcate_spec_id(String gcate_spec_id) {
			this.gcate_spec_id = gcate_spec_id;
		}

	}
}
