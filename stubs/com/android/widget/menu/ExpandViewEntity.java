// Stand-in for the expand-tab menu library's entry type: a father title with optional son titles.
package com.android.widget.menu;

public interface ExpandViewEntity {
	String getFatherTitle();

	String getSonTitle(int i);

	int getSonCount();
}
