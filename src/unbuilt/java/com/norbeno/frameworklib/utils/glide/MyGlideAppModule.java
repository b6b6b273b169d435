package com.norbeno.frameworklib.utils.glide;

import android.content.Context;

import com.bumptech.glide.load.eloleeoo.eloleeoo.eooovl_2;

import torlemex.oloeovee.oloeovee.evvolvel;
import torlemex.oloeovee.oloeovee.vele_2;
import torlemex.oloeovee.oloeovee.vvv_2;

public class MyGlideAppModule extends torlemex.oloeovee.oloeovee.eleovloe.oloeovee_2 {
    @Override
    public void oloeovee(Context context, vvv_2 builder) {
        //设置图片缓存
        builder.oloeovee(new eooovl_2(10 * 1024 * 1024));
    }

    @Override
    public void oloeovee(Context context, vele_2 glide, evvolvel registry) {
        super.oloeovee(context, glide, registry);
    }
}
