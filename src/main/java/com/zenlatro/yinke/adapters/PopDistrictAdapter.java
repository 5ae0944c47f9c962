/*
 * Shows the district names of one city. The adapter owns its list: refresh, which the constructor
 * also calls, stores the city and copies the given districts in, so later changes to the caller's
 * list do not show. Callers call refresh and then notifyDataSetChanged. getDistrict turns a tapped
 * row back into its District.
 */
package com.zenlatro.yinke.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chen.mobile.beans.City;
import com.chen.mobile.beans.District;
import com.zenlatro.yinke.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域列表: the districts of the city chosen in AreaListDialog. refresh swaps in another city's
 * districts; the caller then calls notifyDataSetChanged. Taps are read by the dialog.
 */
public class PopDistrictAdapter extends RecyclerView.Adapter<PopDistrictAdapter.DistrictHolder> {

    private Context context;
    private City city;
    /**
     * Created here and only cleared and refilled, never replaced, so it is never null and
     * getItemCount needs no null check.
     */
    private List<District> list = new ArrayList<>();

    public PopDistrictAdapter(Context context, City city, List<District> districts) {
        this.context = context;
        refresh(city, districts);
    }

    public void refresh(City city, List<District> districts) {
        this.city = city;
        // Clearing first makes a refresh replace the rows rather than append to them. A null
        // districts list leaves the list empty, so a city without districts shows no rows.
        list.clear();
        if (districts != null) {
            list.addAll(districts);
        }
    }

    public District getDistrict(int position) {
        // Valid for positions 0 to getItemCount minus 1; any other position throws.
        return list.get(position);
    }

    @Override
    public DistrictHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_district, parent, false);
        return new DistrictHolder(view);
    }

    @Override
    public void onBindViewHolder(DistrictHolder holder, int position) {
        holder.viewName.setText(getDistrict(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class DistrictHolder extends RecyclerView.ViewHolder {
        TextView viewName;

        DistrictHolder(View itemView) {
            super(itemView);
            // Found once per holder and reused each time the row is bound again.
            viewName = (TextView) itemView.findViewById(R.id.name);
        }
    }
}
