/*
 * Pairs a thumbnail drawable id with its display label for one FilterAdapter row.
 */
package com.welbevex.indianmoneyphotoframe;

public class FilterItem {
	String label;
	int imageResId;

	public FilterItem(int imageResId, String label) {
		this.imageResId = imageResId;
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public int getImageResId() {
		return imageResId;
	}
}
