/*
 * Shows school search results as rows whose names have the search keyword highlighted, and reports
 * a tapped school name to a registered callback. The keyword is fixed when the adapter is built
 * and used on every bind. The callback may be set at any time, since the click handler reads it
 * only when the tap happens.
 */
package com.example.housinginformation.zfh_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.BaseRecycleViewAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.bean.SerchSchoolList;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;

import java.util.List;

/**搜索学校的adapter
 */

public class SerchSchoolListAdapter extends BaseRecycleViewAdapter<SerchSchoolList> {
    Context context;
    public SerchSchoolListAdapter.setItemOnclicke setItemOnclicke;

    /**
     * Callback that receives the full name of the school whose row was tapped.
     */
    public interface setItemOnclicke{
        void setListner(String title);
    }

    public void setListner(SerchSchoolListAdapter.setItemOnclicke setItemOnclicke){
        this.setItemOnclicke=setItemOnclicke;
    }

    String x;

    public SerchSchoolListAdapter(Context context, int layoutId, List<SerchSchoolList> mDatass, String x) {
        super(context, R.layout.serch_schooli_item, mDatass);
        this.x=x;
    }

    @Override
    public void convert(ViewHolderHelper helper, final SerchSchoolList serchSchoolList) {

        final TextView textView=helper.getView(R.id.schoolname);
        // x is the keyword given to the constructor; matching text in the name is colored with
        // tab_color.
        textView.setText(KeyWordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.tab_color),serchSchoolList.getName(),x));
        helper.setOnClickListener(R.id.schoolname, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(setItemOnclicke!=null){
                    setItemOnclicke.setListner(serchSchoolList.getName());
                }
            }
        });
    }
}
