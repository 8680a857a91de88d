// Stand-in for the zcx widget library's paging cursor: the current page is the one asked for; skipSuccess commits it.
package cn.zcx.android.widget.util;

public class UtilPage {
	private int committed = 0;
	private int requested = 1;

	public int getFirstPage() {
		committed = 0;
		requested = 1;
		return requested;
	}

	public int getNextPage() {
		requested = committed + 1;
		return requested;
	}

	public int getCurrentPage() {
		return requested;
	}

	public void skipSuccess() {
		committed = requested;
	}
}
