/*
 * Lists places found by a search, each with its distance from a reference point, its region and
 * text, and its detail address with the search text highlighted. The reference coordinates and
 * search text are fixed at construction. A tap reports the chosen place through
 * SettingAdressAdapter's ItemONClickLishen.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.PoiAddressBean;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;

import java.util.List;

public class SettingWorkAdreesAdapter extends BaseRecycleViewAdapter<PoiAddressBean> {
    public  SettingAdressAdapter.ItemONClickLishen itemONClickLishen;
    /**
     * Reference point from the constructor; getDistance is called with y as the longitude and x as
     * the latitude.
     */
    double x,y;
    String result;
    public void setItemONClickLishen(SettingAdressAdapter.ItemONClickLishen itemONClickLishen){
        this.itemONClickLishen=itemONClickLishen;
    }
    /**
     * Overwritten on every bind with the current row's coordinates, so they hold only the last
     * bound item's values.
     */
    double wei,jing;

    public interface setListner{
        void setListner();
    }

    public SettingWorkAdreesAdapter(Context context, int layoutId, List<PoiAddressBean> mDatass,double x,double y,String result) {
        super(context, R.layout.workadress_item, mDatass);
        this.x=x;
        this.y=y;
        this.result=result;
    }

    @Override
    public void convert(ViewHolderHelper helper, final PoiAddressBean poiAddressBean, int position) {
        wei=poiAddressBean.getLatitude();
        jing=poiAddressBean.getLongitude();
        double limit=getDistance(jing,wei,y,x);
        // getDistance returns meters, so 1500 shows as 1.5km.
        helper.setText(R.id.limit,limit/1000+"km");
        helper.setText(R.id.title,poiAddressBean.getProvince()+poiAddressBean.getCity()+poiAddressBean.getDistrict()+poiAddressBean.getText());
        TextView textView= helper.getView(R.id.decs);
        textView.setText(KeyWordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.tab_color), poiAddressBean.getDetailAddress(),result));

        helper.setOnClickListener(R.id.ll_adress, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemONClickLishen!=null){
                    // The detail address is passed as both title and desc.
                    itemONClickLishen.itemOnclick(poiAddressBean.getDetailAddress(),poiAddressBean.getCity(),poiAddressBean.getDistrict(),poiAddressBean.getProvince(),poiAddressBean.getDetailAddress(),poiAddressBean.getLatitude()+"",poiAddressBean.getLongitude()+"");
                }
            }
        });
    }

    private static final double EARTH_RADIUS = 6378137.0;
    /**
     * Great-circle distance by the haversine formula on a sphere of EARTH_RADIUS meters, with
     * coordinates in degrees. For two points on one meridian one degree of latitude apart, b is 0
     * and s reduces to a, about 0.017453 rad, which times 6378137 gives about 111319 meters.
     */
    public static double getDistance(double longitude1, double latitude1, double longitude2,
                                     double latitude2)
    {
        double Lat1 = rad(latitude1); // 纬度
        double Lat2 = rad(latitude2);
        double a = Lat1 - Lat2;// 两点纬度之差
        double b = rad(longitude1) - rad(longitude2); // 经度之差
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(Lat1) * Math.cos(Lat2)
                * Math.pow(Math.sin(b / 2), 2)));// 计算两点距离的公式
        s = s * EARTH_RADIUS;// 弧长乘地球半径（半径为米）
        s = Math.round(s * 10000) / 10000;// 精确距离的数值
        return s;
    }
    /**
     * 转化为弧度(rad)
     * */
    private static double rad(double d)
    {
        return d * Math.PI / 180.0;
    }


    @Override
    public void convert(ViewHolderHelper helper, PoiAddressBean poiAddressBean) {

    }
}
