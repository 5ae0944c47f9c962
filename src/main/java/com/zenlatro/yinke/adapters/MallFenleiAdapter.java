/*
 * Supplies the pages of a category pager, one page per ShopFenleiType in the given list. getItem
 * picks the page from the type's show type. A show type of 0 yields a native fragment that gets
 * the type under the "data" key: the recommend page at position 0 and a category page elsewhere.
 * Any other value yields a WebViewFragment that loads the type's url. getPageTitle uses the type's
 * name.
 */
package com.zenlatro.yinke.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.chen.mobile.activity.WebViewActivity;
import com.chen.mobile.beans.ShopFenleiType;
import com.chen.mobile.fragment.WebViewFragment;
import com.zenlatro.yinke.fragments.MallFenleiFragment;
import com.zenlatro.yinke.fragments.MallRecommendFragment;

import java.util.List;

public class MallFenleiAdapter extends FragmentStatePagerAdapter {
    private List<ShopFenleiType> list;
    public MallFenleiAdapter(FragmentManager fm,List<ShopFenleiType> datalist) {
        super(fm);
        this.list = datalist;
    }

    @Override
    public Fragment getItem(int position) {
        ShopFenleiType type = list.get(position);
        Fragment f;
        // Example: a list of [showType 0, showType 0, showType 1] gives a recommend page, a
        // category page and a web page, in that order.
        if (type.getShowType() == 0){
            if (position == 0){
                f = new MallRecommendFragment();
            } else {
                f = new MallFenleiFragment();
            }
            Bundle b = new Bundle();
            b.putSerializable("data",type);
            f.setArguments(b);
        }
        else {
            f = new WebViewFragment();
            WebViewActivity.Data d = new WebViewActivity.Data();
            d.url = type.getUrl();
            Bundle b = new Bundle();
            b.putSerializable("data",d);
            f.setArguments(b);
        }
        return f;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return list == null ? 0 : list.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        ShopFenleiType type = list.get(position);
        return type.getName();
    }
}
