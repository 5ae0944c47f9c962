/*
 * Shows news items, each with a picture, title and publish time. A row tap reads the position from
 * the itemView tag and fetches that Info from the adapter's list. It then builds a detail URL from
 * the item's nsid and opens WebViewActivity with a fixed title.
 */
package com.chen.mobile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.R;
import com.chen.mobile.activity.WebViewActivity;
import com.chen.mobile.beans.Info;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.utils.ImageLoadUtils;

import java.util.List;

public class InfoAdapter extends BaseAdapterRecylerView<Info> {

    public InfoAdapter(Context context, List<Info> data) {
        super(context, data);
    }

    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        return new InfoHolder(parent);
    }

    class InfoHolder extends BaseViewHolder<Info> {

        @BindView(R.id.image)
        ImageView viewImage;
        @BindView(R.id.title)
        TextView viewTitle;
        @BindView(R.id.time)
        TextView viewTime;

        public InfoHolder(ViewGroup root) {
            super(root, R.layout.item_info);
            // Binds the fields before any click can use them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing tag, an index out of range or a failed launch is printed and the
                    // tap is ignored.
                    try {
                        int pos = (int) itemView.getTag();
                        // Looks the item up in the adapter's current list at click time, so the
                        // data reflects any changes made since the row was bound.
                        Info bean = list.get(pos);

                        String nsid = bean.getNsid();
                        // The nsid is appended as the only query parameter of the detail endpoint.
                        String url = "https://api.news-portal.example/portal-api/api/cont/v1/seeNews?nsid=" + nsid;

                        // open the news detail page
                        WebViewActivity.Data data = new WebViewActivity.Data();
                        data.title = "资讯详情";
                        data.url = url;

                        BaseIntentManager.startWebViewActivity(getContext(), data);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }

        @Override
        public void onBindViewHolder(Info bean) {
            // A null bean leaves the row's views as they were.
            if (bean == null) return;

            // The picture is loaded asynchronously through ImageLoadUtils from the item's title
            // image URL.
            ImageLoadUtils.loadImage(viewImage, bean.getTitlepicurl());
            viewTitle.setText(bean.getTitle());
            viewTime.setText(bean.getPublishtime());
        }
    }
}
