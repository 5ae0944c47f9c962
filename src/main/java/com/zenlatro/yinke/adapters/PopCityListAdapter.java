/*
 * Shows one text row per City, with the city's name. The list passed in is stored and read
 * directly, so the caller's changes to it appear once the caller notifies the adapter. getItem
 * lets the dialog turn a tapped position back into its City.
 */
package com.zenlatro.yinke.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chen.mobile.beans.City;
import com.zenlatro.yinke.R;

import java.util.List;

/**
 * 城市列表 (left column of AreaListDialog). Taps are read by the dialog's
 * RecylerViewItemClickListener, so the rows set no click listener.
 */
public class PopCityListAdapter extends RecyclerView.Adapter<PopCityListAdapter.CityHolder> {

    private Context context;
    private List<City> list;

    public PopCityListAdapter(Context context, List<City> list) {
        this.context = context;
        this.list = list;
    }

    public City getItem(int position) {
        // Positions outside the list throw; the adapter positions used by binding and by tap
        // handling stay below getItemCount.
        return list.get(position);
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_city, parent, false);
        return new CityHolder(view);
    }

    @Override
    public void onBindViewHolder(CityHolder holder, int position) {
        holder.viewName.setText(getItem(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound and getItem is never called.
        return list == null ? 0 : list.size();
    }

    static class CityHolder extends RecyclerView.ViewHolder {
        TextView viewName;

        CityHolder(View itemView) {
            super(itemView);
            // The name view is looked up once per holder, so binding a row only sets its text.
            viewName = (TextView) itemView.findViewById(R.id.name);
        }
    }
}
