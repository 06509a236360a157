/*
 * Runs the app's map, POI demo, WeChat share and WxPayUtil code through real screens under
 * Robolectric, starting from the launcher and home feed that the base class drives. openHouse
 * walks the feed's nested lists, clicking each card and peeking at the intent it starts until one
 * opens the wanted activity, then hands that intent to next() so the screen is created and
 * resumed. The map checks read the markers from the MapView's map and compare the lists before and
 * after a tap in the six-entry bottom bar. The share checks compare WXAPIFactory.getLastReq()
 * before and after a tap, so each assertion reads the request that tap produced.
 */
package com.example.housinginformation.zfh_android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.example.housinginformation.zfh_android.activity.ComuityDealitsActivity;
import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.activity.MapAcyivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.activity.StartActivity;
import com.example.housinginformation.zfh_android.utils.MapUtil;
import com.example.housinginformation.zfh_android.utils.WxPayUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issues 11 and 12: the map around a house (J21), the POI demo (J47), WeChat shares (J22) and WxPayUtil (J46). */
public class MapShareJobsTest extends JobTestBase {

    /** From the launcher through the guide to the home feed, then a house card of the wanted kind. */
    private static <T extends Activity> T openHouse(Class<T> kind) {
        HomeActivity home = homeFromStart().get();
        RecyclerView feed = home.findViewById(R.id.main_hous_item);
        // The feed fills from a server answer posted to the main looper, so its adapter can be
        // null or empty until waitFor has idled the looper.
        waitFor("the home feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            // Each feed row holds its own RecyclerView of cards; row() creates and binds it
            // through the adapter, so cards in any row are reached without a layout pass.
            RecyclerView cards = (RecyclerView) row(feed, i).findViewById(R.id.rc_house_item);
            for (int j = 0; j < cards.getAdapter().getItemCount(); j++) {
                row(cards, j).findViewById(R.id.ll_house).performClick();
                // peek leaves the intent queued, so a match can still be taken by next() below.
                Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                if (started.getComponent().getClassName().equals(kind.getName())) {
                    T house = next(kind);
                    // Readiness is judged by the private field x turning non-null; field() throws
                    // AssertionError, which waitFor does not catch, so a missing field fails at
                    // once instead of after the 15 s timeout.
                    waitFor("the house page", () -> field(house, "x") != null);
                    return house;
                }
                // A card of the other kind has queued its intent; clearing it makes the next
                // click's intent the one peeked.
                shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " in the feed");
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses; lookup or
     * access failures become an AssertionError.
     */
    private static Object field(Object target, String name) {
        try {
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static List<Marker> markers(Activity activity) {
        // The list is read fresh on each call, so a list taken before a category tap can be
        // compared with one taken after it.
        return ((MapView) activity.findViewById(R.id.map_view)).getMap().getMapScreenMarkers();
    }

    /**
     * Fails unless the bar has exactly six children; a child is matched by the text of its
     * tv_label, and the looper is idled after the click so the category's markers are in place
     * before the caller reads them.
     */
    private static void tapCategory(Activity activity, String label) {
        LinearLayout bar = activity.findViewById(R.id.ll_bottom);
        assertEquals(6, bar.getChildCount());
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (label.equals(((TextView) bar.getChildAt(i).findViewById(R.id.tv_label)).getText().toString())) {
                bar.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no category " + label);
    }

    /** J21: a second-hand house's map opens around it; the bar searches within 3 km; navigation falls back to the web. */
    @Test
    public void mapAroundAHouse() {
        OldActivity house = openHouse(OldActivity.class);
        house.findViewById(R.id.map).performClick();
        MapAcyivity map = next(MapAcyivity.class);
        // Idling lets the map place its initial markers; more than one is expected, and the list
        // is kept to check that the category tap replaces them.
        shadowOf(Looper.getMainLooper()).idle();
        List<Marker> buses = markers(map);
        assertTrue("bus stops marked", buses.size() > 1);
        tapCategory(map, "医院");
        assertTrue("bus stops taken off", Collections.disjoint(buses, markers(map)));
        // The last marker is left out of the title and distance checks; only the earlier entries
        // must match the category.
        List<Marker> added = markers(map).subList(0, markers(map).size() - 1);
        assertTrue(added.size() > 0);
        // The centre comes from the map intent's extras: y is parsed as latitude and x as
        // longitude.
        double lat = Double.parseDouble(map.getIntent().getStringExtra("y"));
        double lng = Double.parseDouble(map.getIntent().getStringExtra("x"));
        for (Marker m : added) {
            assertTrue(m.getTitle(), m.getTitle().contains("医") || m.getTitle().contains("卫生"));
            float[] metres = new float[1];
            // distanceBetween writes metres into metres[0]; for example a marker 0.02 degrees of
            // latitude from the centre is about 2224 m and passes, while 0.03 degrees is about
            // 3336 m and fails.
            Location.distanceBetween(lat, lng, m.getPosition().latitude, m.getPosition().longitude, metres);
            assertTrue(m.getTitle(), metres[0] <= 3000);
        }
        click(map, R.id.tv_navigation);
        // With no map app installed, the tap is expected to open a web URI whose to parameter
        // starts with x then y, longitude before latitude.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.gaode).performClick();
        Intent web = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString(), web.getDataString().startsWith("http://uri.amap.com/navigation"));
        assertTrue(web.getDataString(), web.getData().getQueryParameter("to").startsWith(
                map.getIntent().getStringExtra("x") + "," + map.getIntent().getStringExtra("y") + ","));
        // Registering a package named MapUtil.PN_GAODE_MAP makes the same tap target that package,
        // with dlat and dlon matching the parsed doubles as String.valueOf formats them.
        PackageInfo app = new PackageInfo();
        app.packageName = MapUtil.PN_GAODE_MAP;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        sheet.findViewById(R.id.gaode).performClick();
        Intent navi = shadowOf(map).getNextStartedActivity();
        assertEquals(MapUtil.PN_GAODE_MAP, navi.getPackage());
        assertEquals(String.valueOf(lat), navi.getData().getQueryParameter("dlat"));
        assertEquals(String.valueOf(lng), navi.getData().getQueryParameter("dlon"));
    }

    /** J47: the POI demo is declared and starts with nothing marked but its point; a category lists places around it. */
    @Test
    public void poiCategoryDemo() throws Exception {
        Intent launch = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                com.example.housinginformation.zfh_android.test.MainActivity.class.getName());
        // A non-null result shows the demo activity is declared in the app's manifest, not only
        // present as a class.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0));
        Activity demo = Robolectric.buildActivity(com.example.housinginformation.zfh_android.test.MainActivity.class, launch).setup().get();
        // Exactly one marker before any tap; the category tap must then add at least two more.
        assertEquals(1, markers(demo).size());
        tapCategory(demo, "教育");
        assertTrue(markers(demo).size() > 2);
        assertEquals("昆明市", ShadowToast.getTextOfLatestToast());
        List<Marker> schools = markers(demo);
        tapCategory(demo, "医院");
        assertTrue("schools taken off", Collections.disjoint(schools, markers(demo)));
    }

    /** J22: a second-hand house shared to a chat, then its community to Moments, with the server's link, title and image. */
    @Test
    public void shareAHouseToWeChat() {
        OldActivity house = openHouse(OldActivity.class);
        click(house, R.id.share_wechat);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Whatever request an earlier test or tap left is kept, so the wait below needs a
        // different object, not just any request.
        Object before = WXAPIFactory.getLastReq();
        sheet.findViewById(R.id.share_wechat).performClick();
        // The request is not present right after the click, so it is polled; the instanceof check
        // also skips a request of another kind.
        waitFor("the chat share", () -> WXAPIFactory.getLastReq() != before && WXAPIFactory.getLastReq() instanceof SendMessageToWX.Req);
        SendMessageToWX.Req chat = (SendMessageToWX.Req) WXAPIFactory.getLastReq();
        assertEquals(SendMessageToWX.Req.WXSceneSession, chat.scene);
        // The link must end with the share path plus the house's private id field, and the title
        // must equal the text shown in title_desc.
        assertTrue(((WXWebpageObject) chat.message.mediaObject).webpageUrl.endsWith("/h5/share/" + field(house, "id")));
        assertEquals(((TextView) house.findViewById(R.id.title_desc)).getText().toString(), chat.message.title);
        assertNotNull(chat.message.thumbData);
        // Dismissing the sheet and clearing queued intents makes next() below read the community
        // page's intent rather than a stale one.
        sheet.dismiss();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(house, R.id.community_d);
        ComuityDealitsActivity community = next(ComuityDealitsActivity.class);
        waitFor("the community page", () -> field(community, "x") != null);
        click(community, R.id.share_wechat);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_pyq).performClick();
        // Any request newer than the chat one ends the wait; the cast below then requires it to be
        // a SendMessageToWX.Req.
        waitFor("the Moments share", () -> WXAPIFactory.getLastReq() != chat);
        SendMessageToWX.Req moments = (SendMessageToWX.Req) WXAPIFactory.getLastReq();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        assertEquals(((TextView) community.findViewById(R.id.title)).getText().toString(), moments.message.title);
        // The community share link is built from the page's private standId field rather than the
        // house id.
        assertTrue(((WXWebpageObject) moments.message.mediaObject).webpageUrl.endsWith("/h5/share/" + field(community, "standId")));
        assertNotNull("thumbnail", moments.message.thumbData);
    }

    /** J46: without WeChat installed, login and web share stop at the app's check with its notice; with it, they are sent. */
    @Test
    public void wxPayUtilWithAndWithoutWeChat() {
        // startApp runs the launcher first so the app has its token before any WeChat call.
        startApp();
        Object before = WXAPIFactory.getLastReq();
        // login as the first WeChat call, before anything has registered the app
        WxPayUtil.loginToWX(RuntimeEnvironment.getApplication());
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        // registerWX still returns an object when WeChat is absent.
        assertNotNull(WxPayUtil.registerWX(RuntimeEnvironment.getApplication()));
        ShadowToast.reset();
        WxPayUtil.shareWeb("http://127.0.0.1/h5", "t", "c", null, SendMessageToWX.Req.WXSceneTimeline);
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The mini-program share shows no toast, and none of the three calls has sent a request:
        // getLastReq still returns the same object as before.
        WxPayUtil.shareMiniProgram("http://127.0.0.1/h5", "t", "c", "pages/index", null);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertSame(before, WXAPIFactory.getLastReq());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing com.tencent.mm in the shadow package manager passes the installed check, so
        // the same calls now send their requests.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        WxPayUtil.loginToWX(RuntimeEnvironment.getApplication());
        assertEquals("snsapi_userinfo", ((SendAuth.Req) WXAPIFactory.getLastReq()).scope);
        // An 8x8 bitmap is passed as the thumbnail; the request's scene must match the one given.
        WxPayUtil.shareWeb("http://127.0.0.1/h5", "t", "c", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), SendMessageToWX.Req.WXSceneTimeline);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) WXAPIFactory.getLastReq()).scene);
    }
}
