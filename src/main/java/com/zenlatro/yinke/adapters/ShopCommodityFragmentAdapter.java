/*
 * Gives a view pager three pages, one commodity list for each payment type, all in the same shop
 * category. For each page it builds a new ShopCommodityFragment. The fragment receives a map with
 * the page's payType and the category id.
 */
package com.zenlatro.yinke.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.chen.mobile.beans.ShopFenleiType;
import com.zenlatro.yinke.fragments.ShopCommodityFragment;

import java.util.HashMap;

public class ShopCommodityFragmentAdapter extends FragmentStatePagerAdapter {

    private final ShopFenleiType shopFenleiType;

    public ShopCommodityFragmentAdapter(FragmentManager fm, ShopFenleiType shopFenleiType) {
        super(fm);
        this.shopFenleiType=shopFenleiType;
    }

    /**
     * The order of positions is the reverse of the type values: page 0 uses payType 3, page 1 uses
     * 2 and page 2 uses 1. With getCount at 3, the default of 0 is not reached through the pager.
     */
    @Override
    public Fragment getItem(int position) {
        int type=0;
        if(position==0){
            type=3;
        }else if(position==1){
            type=2;
        }else if(position==2){
            type=1;
        }
        ShopCommodityFragment shopCommodityFragment=new ShopCommodityFragment();
        Bundle bundle=new Bundle();
        HashMap<String,Object> data=new HashMap<>();
        data.put("payType",type);
        data.put("shopTypeId",shopFenleiType.getId());
        // HashMap is Serializable, so the whole map goes into the Bundle under the key "data".
        bundle.putSerializable("data",data);
        shopCommodityFragment.setArguments(bundle);
        return shopCommodityFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same position order as getItem. Positions outside 0 to 2 fall back to
        // the first title.
        return position == 0 ? "综合支付" : position == 1 ? "积分支付" : position == 2 ? "现金支付" : "综合支付";
    }

    @Override
    public int getCount() {
        return 3;
    }
}
