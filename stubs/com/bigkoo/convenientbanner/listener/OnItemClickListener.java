/*
 * Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner): reports the position of
 * a tapped banner page.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
