package com.example.housinginformation.zfh_android;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.activity.BaseMessageActivity;
import com.example.housinginformation.zfh_android.activity.ComuityDealitsActivity;
import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.activity.ImageDeatilsActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.LouPanDongtaiActivity;
import com.example.housinginformation.zfh_android.activity.LouPanMessageActivity;
import com.example.housinginformation.zfh_android.activity.Moreclient;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.activity.OldHouseImageActivity;
import com.example.housinginformation.zfh_android.activity.PassWordPhone;
import com.example.housinginformation.zfh_android.activity.SameSchooliActivity;
import com.example.housinginformation.zfh_android.activity.SerchCommityHouseActivity;
import com.example.housinginformation.zfh_android.activity.StartActivity;
import com.example.housinginformation.zfh_android.activity.WebActivity;
import com.example.housinginformation.zfh_android.adapter.HouseAdapter;
import com.example.housinginformation.zfh_android.adapter.MainHousAdapter;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.jude.rollviewpager.RollPagerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** J17-J20: the second-hand and new-build house pages, booking a viewing, calling the agent. */
public class HousePageJobsTest extends JobTestBase {

    /** J17: e001 (望京花园, 3 rooms, 623万) from the home feed, its sections and its child screens. */
    @Test
    public void secondHandHousePage() {
        OldActivity old = open("e001", OldActivity.class);
        waitFor("the listing", () -> count(old, R.id.rc_more) > 0 && count(old, R.id.roomRc) > 0 && count(old, R.id.new_house_rc) > 0);
        assertEquals("623万", text(old, R.id.total_price));
        assertEquals("相似3室房源", text(old, R.id.like_roomHouse));
        assertEquals(2, count(old, R.id.roomRc));
        assertTrue(count(old, R.id.rc_schol) > 0 && count(old, R.id.rc_clinch) > 0);
        assertTrue(!text(old, R.id.name).isEmpty());
        assertTrue(((RollPagerView) old.findViewById(R.id.house_banner)).getViewPager().getAdapter().getCount() > 0);

        click(old, R.id.dealits);
        BaseMessageActivity facts = next(BaseMessageActivity.class);
        waitFor("the facts", () -> !text(facts, R.id.data1).isEmpty());

        ((RollPagerView) old.findViewById(R.id.house_banner)).getViewPager().getChildAt(0).performClick();
        OldHouseImageActivity photos = next(OldHouseImageActivity.class);
        waitFor("the photos", () -> count(photos, R.id.imageRc) > 0);

        // the community's screens get its standId
        click(old, R.id.more);
        assertEquals("c1001", started(Moreclient.class).getStringExtra("id"));
        row((RecyclerView) old.findViewById(R.id.rc_more), 0).findViewById(R.id.ll_comity_typr).performClick();
        assertEquals("c1001", started(SerchCommityHouseActivity.class).getStringExtra("id"));
        click(old, R.id.go_school);
        assertEquals("c1001", started(SameSchooliActivity.class).getStringExtra("id"));
        click(old, R.id.community_d);
        assertEquals("c1001", started(ComuityDealitsActivity.class).getStringExtra("id"));

        // the ad of type 4 targets the second-hand house e004
        click(old, R.id.advatage);
        assertEquals("e004", next(OldActivity.class).getIntent().getStringExtra("id"));

        // the original listing needs a login
        click(old, R.id.from_html);
        next(LoginActivity.class);
    }

    @Test
    public void newBuildPage() {
        NewActivity page = open("x001", NewActivity.class);
        waitFor("the project", () -> count(page, R.id.rc_tage) > 0 && count(page, R.id.newhouse) > 0);
        System.out.println("NEW " + text(page, R.id.total_price) + " " + text(page, R.id.price_resons) + " " + count(page, R.id.rc_house_new) + " " + count(page, R.id.rc_dongtai) + " " + count(page, R.id.newhouse));
        click(page, R.id.photo_size);
        ImageDeatilsActivity images = next(ImageDeatilsActivity.class);
        waitFor("the photo groups", () -> count(images, R.id.image_type) > 0);
        click(page, R.id.lookLoupan);
        LouPanMessageActivity facts = next(LouPanMessageActivity.class);
        waitFor("the facts", () -> !text(facts, R.id.data1).isEmpty());
        click(page, R.id.look_rc_dongtai);
        LouPanDongtaiActivity news = next(LouPanDongtaiActivity.class);
        waitFor("the news", () -> count(news, R.id.rcdongtai) > 0);
    }

    /** From the launcher through the guide to the home feed, then a tap on that house's card. */
    private static <T extends Activity> T open(String id, Class<T> cls) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.skip);
        StartActivity guide = next(StartActivity.class);
        ((ViewPager) guide.findViewById(R.id.guide_vp)).setCurrentItem(2);
        click(guide, R.id.guide_ib_start);
        HomeActivity home = next(HomeActivity.class);
        RecyclerView feed = home.findViewById(R.id.main_hous_item);
        waitFor("the home feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        MainHousAdapter sections = (MainHousAdapter) feed.getAdapter();
        for (int s = 0; s < sections.getItemCount(); s++) {
            RecyclerView grid = row(feed, s).findViewById(R.id.rc_house_item);
            HouseAdapter cards = (HouseAdapter) grid.getAdapter();
            for (int i = 0; i < cards.getItemCount(); i++) {
                if (cards.get(i).getId().equals(id)) {
                    row(grid, i).findViewById(R.id.ll_house).performClick();
                    T page = next(cls);
                    // the permission requests of the home screen are not in the way of the page's own starts
                    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
                    return page;
                }
            }
        }
        fail("no card " + id + " in the home feed");
        return null;
    }

    /** The intent of the activity the app started last, of that class. */
    private static Intent started(Class<? extends Activity> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A list row as the adapter builds and binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static int count(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
