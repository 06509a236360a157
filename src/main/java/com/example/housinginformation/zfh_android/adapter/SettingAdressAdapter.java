/*
 * Lists saved addresses, each row showing the joined region parts and the address title, and hands
 * the chosen address back through ItemONClickLishen when its check control is tapped. Row content
 * comes from the position-taking convert; the two-argument convert does nothing.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.SavaAdressbean;

import java.util.List;

/**
 * 设置地址的adapter
 */

public class SettingAdressAdapter extends BaseRecycleViewAdapter<SavaAdressbean> {
    private ItemONClickLishen lishen;

    public void setLishen(ItemONClickLishen lishen) {
        this.lishen = lishen;
    }

    public SettingAdressAdapter(Context context, int layoutId, List<SavaAdressbean> mDatass) {
        super(context, R.layout.adress, mDatass);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void convert(ViewHolderHelper helper, final SavaAdressbean savaAdressbean, int position) {
        // Parts are joined with no separator, so province, city, district and street run together
        // as one string.
        helper.setText(R.id.desc,savaAdressbean.getProvince()+savaAdressbean.getCity()+savaAdressbean.getDistrict()+savaAdressbean.getStreeet());
        helper.setText(R.id.title,savaAdressbean.getAdresss());
        RelativeLayout view=helper.getView(R.id.ll_layout);
        helper.setOnClickListener(R.id.check, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lishen!=null){
                    // Argument order follows the interface: street goes into desc, latitude into
                    // wei and longitude into jing, with both coordinates turned into strings by
                    // concatenation.
                    lishen.itemOnclick(savaAdressbean.getAdresss(),savaAdressbean.getCity(),savaAdressbean.getDistrict(),savaAdressbean.getProvince(),savaAdressbean.getStreeet(),savaAdressbean.getLatitude()+"",savaAdressbean.getLongitude()+"");
                }
            }
        });

    }


    @Override
    public void convert(ViewHolderHelper helper, SavaAdressbean savaAdressbean) {

    }

    /**
     * SettingWorkAdreesAdapter uses this interface too, so changing its signature affects both
     * adapters.
     */
    public interface  ItemONClickLishen{
        void itemOnclick(String title, String City, String County, String province, String desc, String wei, String jing);
    }
}
