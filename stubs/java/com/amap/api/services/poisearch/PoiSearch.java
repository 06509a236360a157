// Stand-in for AMap's search SDK (com.amap.api:search), whose servers can't be reached here: searches the
// places in pois.json (beside this class on the class path) by keyword, type, city and circle bound, pages
// the matches and answers at once (searchPOI) or on the main thread (searchPOIAsyn).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static List<PoiItem> places;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /**
     * The context is ignored, and places come from the bundled file rather than the network.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public PoiResult searchPOI() {
        return search();
    }

    /**
     * The search itself runs on the calling thread before this returns, and only the callback is
     * posted, always with the success code; the real SDK searches on a background thread and
     * reports failures through the code.
     */
    public void searchPOIAsyn() {
        final PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private PoiResult search() {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : places()) {
            if (!matches(item)) {
                continue;
            }
            if (bound == null) {
                found.add(item);
                continue;
            }
            float[] metres = new float[1];
            Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                    item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude(), metres);
            if (metres[0] <= bound.radius) {
                found.add(item.withDistance(Math.round(metres[0])));
            }
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return a.getDistance() - b.getDistance();
                }
            });
        } else if (!TextUtils.isEmpty(query.city) && !query.cityLimit) {
            // Without the city limit, places in the city come first and the others after them.
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return (inCity(a) ? 0 : 1) - (inCity(b) ? 0 : 1);
                }
            });
        }
        int from = Math.min(query.pageNum * query.pageSize, found.size());
        int to = Math.min(from + query.pageSize, found.size());
        return new PoiResult(query, new ArrayList<>(found.subList(from, to)));
    }

    private boolean matches(PoiItem item) {
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        if (!keyword.isEmpty() && !contains(item.getTitle(), keyword) && !contains(item.getSnippet(), keyword)
                && !contains(item.getTypeDes(), keyword)) {
            return false;
        }
        if (!TextUtils.isEmpty(query.category)) {
            boolean typeFound = false;
            // Each type is matched only as a substring of the place's type description, never of
            // its type code, though the real search accepts type codes too.
            for (String type : query.category.split("\\|")) {
                typeFound |= !type.isEmpty() && contains(item.getTypeDes(), type);
            }
            if (!typeFound) {
                return false;
            }
        }
        return TextUtils.isEmpty(query.city) || !query.cityLimit || inCity(item);
    }

    private boolean inCity(PoiItem item) {
        String city = query.city;
        return contains(item.getCityName(), city) || contains(city, item.getCityName())
                || city.equals(item.getCityCode()) || city.equals(item.getAdCode());
    }

    private static boolean contains(String text, String part) {
        return text != null && !TextUtils.isEmpty(part) && text.toLowerCase().contains(part.toLowerCase());
    }

    private static synchronized List<PoiItem> places() {
        if (places == null) {
            try (Reader reader = new InputStreamReader(PoiSearch.class.getResourceAsStream("pois.json"), "UTF-8")) {
                JsonObject file = new JsonParser().parse(reader).getAsJsonObject();
                places = Arrays.asList(new Gson().fromJson(file.get("places"), PoiItem[].class));
            } catch (Exception e) {
                throw new IllegalStateException("pois.json is missing from the class path", e);
            }
        }
        return places;
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean cityLimit;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public String getCategory() {
            return category;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        /** Pages count from 0, as the callers use them. */
        public void setPageNum(int pageNum) {
            this.pageNum = Math.max(0, pageNum);
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }
}
