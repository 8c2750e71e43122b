/*
 * RecyclerView adapter for filter thumbnails. Each row shows a FilterItem's image and label, plus
 * a border that is visible only on the selected position. The constructor casts the context to
 * OnFilterSelectedListener, so it must be created from an activity that implements it. Taps go
 * through FilterClickListener, which changes selectedPosition, rebinds all rows and then calls the
 * listener.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

	Context context;
	ArrayList<FilterItem> items;

	/**
	 * The index is stored as a string and parsed on every bind. "0" marks the first row as
	 * selected.
	 */
	String selectedPosition = "0";

	OnFilterSelectedListener listener;

	public FilterAdapter(Context context, ArrayList<FilterItem> items) {
		this.context = context;
		this.items = items;
		// Throws ClassCastException if the context does not implement OnFilterSelectedListener.
		this.listener = (OnFilterSelectedListener) context;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(FilterViewHolder holder, final int position) {
		holder.filterImage.setImageResource(items.get(position).getImageResId());

		holder.filterName.setText(items.get(position).getLabel());

		if (position == Integer.parseInt(selectedPosition)) {
			holder.borderLayout.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the border's space, so rows do not change size when
			// the selection moves.
			holder.borderLayout.setVisibility(View.INVISIBLE);
		}

		holder.filterImage.setOnClickListener(new FilterClickListener(FilterAdapter.this, position));
	}

	@Override
	public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.adapter_filter, parent, false);
		return new FilterViewHolder(view);
	}

	public class FilterViewHolder extends RecyclerView.ViewHolder {

		RelativeLayout borderLayout;
		ImageView filterImage;
		TextView filterName;

		public FilterViewHolder(View itemView) {
			super(itemView);
			borderLayout = (RelativeLayout) itemView.findViewById(R.id.border);
			filterImage = (ImageView) itemView.findViewById(R.id.imgFilter);
			filterName = (TextView) itemView.findViewById(R.id.txtName);
		}
	}

	public interface OnFilterSelectedListener {
		public void onFilterSelected(int position);
	}
}
