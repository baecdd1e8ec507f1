/*
 * Binds banner entries into the banner library's image holders. Each image URL is the baseurl of
 * the user held in MyApplication.userBean followed by the entry's icon path, and Glide loads it
 * into the holder's ImageView.
 */
package com.example.walking_punch.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.example.walking_punch.R;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.CardBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner of the card page: one image per banner entry, loaded from the user's baseurl plus its
 * icon path.
 */
public class ImageAdapter extends BannerImageAdapter<CardBean.BannerListBean> {

    private Context context;

    public ImageAdapter(List<CardBean.BannerListBean> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, CardBean.BannerListBean data, int position, int size) {
        // default_img shows while loading and when the load fails. MyApplication.userBean must
        // already be set, because getBaseurl is called on it for every bind.
        Glide.with(context).load(MyApplication.userBean.getBaseurl() + data.getIcon())
                .placeholder(R.mipmap.default_img).error(R.mipmap.default_img).into(holder.imageView);
    }
}
