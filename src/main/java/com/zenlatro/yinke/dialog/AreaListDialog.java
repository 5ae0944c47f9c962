/*
 * Shows a top-anchored dialog for picking a city and then one of its districts. The left list
 * holds cities and the right list holds the districts of the city last tapped. A letter bar
 * scrolls the city list by section, using per-letter counts built in the constructor. Taps reach
 * both lists through RecylerViewItemClickListener, and tapping a district marks a selection and
 * closes the dialog. The dismiss listener then passes the chosen city and district to the
 * OnSelectListener, while any other way of closing reports nothing but still fires OnDismiss.
 */
package com.zenlatro.yinke.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.chen.mobile.beans.City;
import com.chen.mobile.beans.District;
import com.chen.mobile.widget.BladeView;
import com.chen.mobile.widget.MySectionIndexer;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.PopCityListAdapter;
import com.zenlatro.yinke.adapters.PopDistrictAdapter;

import java.util.ArrayList;
import java.util.List;

public class AreaListDialog extends Dialog {
	
	/**
	 * The character order matches sections, so an index into this string is also a section index:
	 * '#' is 0, 'A' is 1 and 'Z' is 26.
	 */
	private static final String ALL_CHARACTER = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	RecyclerView parentListview;
	RecyclerView childListView;
	
	PopCityListAdapter parentAdapter;
	PopDistrictAdapter childAdapter;
	OnDismiss onDismiss;
	OnSelectListener selectListener;
	
	List<City> data = new ArrayList<City>();
	List<City> parentData;
	List<District> childData;
	
	/**
	 * These are the index into parentData of the city whose districts are shown and the index of
	 * the tapped district. Both start at 0, so the first city's districts show when the dialog
	 * opens.
	 */
	int parentSelectPositon = 0;
	int childSelectPositon = 0;
	
	/**
	 * Set only by a district tap just before dismiss(), so the dismiss listener can tell a
	 * selection from a plain close. It is cleared after reporting.
	 */
	private boolean isSelect = false;
	
	
    private MySectionIndexer mIndexer;
    private String[] sections = new String[] { "#", "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X", "Y", "Z" };

	/**
	 * Fires OnDismiss first. Then, only after a district tap, it reads the city and district from
	 * the adapters at the saved positions and passes them to the select listener.
	 */
	DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
			
		@Override
		public void onDismiss(DialogInterface dialog) {
			if(onDismiss != null){
				onDismiss.dismiss();
			}
			if(isSelect){
				City city = parentAdapter.getItem(parentSelectPositon);
				District district = childAdapter.getDistrict(childSelectPositon);
				if(selectListener != null){
					selectListener.onSelect(city, district);
				}
				isSelect = false;
			}
		}
	};
	
	RecylerViewItemClickListener.OnItemClickListener parentItemClick = new RecylerViewItemClickListener.OnItemClickListener() {
		
		@Override
		public void onItemClick(View view, int position) {
			parentSelectPositon = position;
			// The district index goes back to 0 because the old one pointed into the previous
			// city's list.
			childSelectPositon = 0;
			City parentValue = parentData.get(parentSelectPositon);
			List<District> districts = new ArrayList<>();
			districts.addAll(parentValue.getDistrict());
			childAdapter.refresh(parentData.get(parentSelectPositon), parentData.get(parentSelectPositon).getDistrict());
			childAdapter.notifyDataSetChanged();
		}
	};
	
	RecylerViewItemClickListener.OnItemClickListener childItemClick = new RecylerViewItemClickListener.OnItemClickListener() {
		
		@Override
		public void onItemClick(View view, int position) {
			childSelectPositon = position;
			isSelect = true;
			dismiss();
		}
	};
	
	
	/**
	 * The list must hold at least one city, since the first city's districts are read here and
	 * again in onCreate.
	 */
	public AreaListDialog(Context context, List<City> data, OnSelectListener listener) {
		super(context,R.style.common_dialog);
		selectListener = listener;
        this.data.addAll(data);
		parentData = new ArrayList<City>();
		parentData.addAll(data);
		childData = new ArrayList<District>();
		childData.addAll(parentData.get(parentSelectPositon).getDistrict());
        int[] counts = new int[this.sections.length];
        for (City city : data) {
            String sortKey = city.getSortKey();
            // Each city is counted under the section of its upper-cased sort key, so "b" lands in
            // section 2. An empty key, or one not found in ALL_CHARACTER, falls into section 0,
            // '#'.
            int section = 0;
            if (!TextUtils.isEmpty(sortKey)) {
                int index = ALL_CHARACTER.indexOf(sortKey.toUpperCase());
                if (index >= 0) {
                    section = index;
                }
            }
            counts[section]++;
        }
        this.mIndexer = new MySectionIndexer(this.sections, counts);
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_city_select);
		RelativeLayout backLayout = (RelativeLayout)findViewById(R.id.back_btn);

		backLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		BladeView mLetterListView = (BladeView)findViewById(R.id.mLetterListView);
		mLetterListView.setOnItemClickListener(new BladeView.OnItemClickListener() {
			@Override
			public void onItemClick(String s) {
				if (s != null && AreaListDialog.this.mIndexer != null) {
					// The tapped letter becomes a section index through ALL_CHARACTER. A position
					// of -1 leaves the list where it is; otherwise that city is scrolled to the
					// top with no offset.
					int section = ALL_CHARACTER.indexOf(s);
					int position = AreaListDialog.this.mIndexer.getPositionForSection(section);
					if (position != -1) {
						LinearLayoutManager lm = (LinearLayoutManager) parentListview.getLayoutManager();
						lm.scrollToPositionWithOffset(position, 0);
					}
				}
			}
		});

		parentListview = (RecyclerView)findViewById(R.id.parentList);
		childListView = (RecyclerView)findViewById(R.id.childList);
		LinearLayoutManager parentLayoutManager = new LinearLayoutManager(getContext());
		parentLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		LinearLayoutManager childLayoutManager = new LinearLayoutManager(getContext());
		childLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		parentListview.setLayoutManager(parentLayoutManager);
		childListView.setLayoutManager(childLayoutManager);
		parentAdapter = new PopCityListAdapter(getContext(), parentData);
		childAdapter = new PopDistrictAdapter(getContext(), parentData.get(parentSelectPositon), parentData.get(parentSelectPositon).getDistrict());
		parentListview.setAdapter(parentAdapter);
		childListView.setAdapter(childAdapter);
		parentListview.addOnItemTouchListener(new RecylerViewItemClickListener(getContext(), parentItemClick));
		childListView.addOnItemTouchListener(new RecylerViewItemClickListener(getContext(), childItemClick));
		setOnDismissListener(dismissListener);
		getWindow().setWindowAnimations(R.style.AnimTop2);
        // The window fills the screen width, sizes to its content and sits at the top. Back or an
        // outside touch closes it, and neither reports a selection.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        getWindow().setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

	}
	
	public void setOnSelectListener(OnSelectListener listener){
		this.selectListener = listener;
	}
	
	public void setOnDismiss(OnDismiss onDismiss){
		this.onDismiss = onDismiss;
	}

	public interface OnDismiss{
		void dismiss();
	}

	public interface OnSelectListener{
		void onSelect(City parent, District child);
	}


	/**
	 * Turns raw touches on a RecyclerView into item clicks. The gesture detector returns true on a
	 * single tap-up, so a click fires when a tap ends over a child view.
	 */
	public static class RecylerViewItemClickListener implements RecyclerView.OnItemTouchListener {

		private OnItemClickListener mListener;
		GestureDetector mGestureDetector;

		public RecylerViewItemClickListener(Context context, OnItemClickListener listener) {
			mListener = listener;
			mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onSingleTapUp(MotionEvent e) {
					return true;
				}
			});
		}

		@Override
		public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
			View childView = view.findChildViewUnder(e.getX(), e.getY());
			if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
				// The position is RecyclerView.NO_POSITION (-1) while the adapter is updating; such a
				// tap is dropped.
				int position = view.getChildAdapterPosition(childView);
				if (position != RecyclerView.NO_POSITION) {
					mListener.onItemClick(childView, position);
				}
			}
			// Returning false never claims the gesture, so the list keeps scrolling and child
			// views still receive their touches.
			return false;
		}

		@Override
		public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
		}

		@Override
		public void onRequestDisallowInterceptTouchEvent(boolean b) {
		}

		public interface OnItemClickListener {
			void onItemClick(View view, int position);
		}
	}

}
