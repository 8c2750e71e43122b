/*
 * Handles a tap on one filter thumbnail: stores its position as the adapter's selection, rebinds
 * every row so only that border shows, then notifies the listener.
 */
package com.welbevex.indianmoneyphotoframe;

import android.view.View;

class FilterClickListener implements View.OnClickListener {
	final int position;
	final FilterAdapter adapter;

	FilterClickListener(FilterAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.selectedPosition = String.valueOf(position);
		adapter.notifyDataSetChanged();
		adapter.listener.onFilterSelected(position);
	}
}
