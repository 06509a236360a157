// Stand-in for AMap's search SDK (com.amap.api:search): a place, read from poisearch/pois.json. The
// fields that file lacks answer "" or empty.
package com.amap.api.services.core;

import java.util.Collections;
import java.util.List;

public class PoiItem {
    private String id;
    private String title;
    private String address;
    private String type;
    private String typeCode;
    private double lat;
    private double lng;
    private String tel;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String adCode;
    private String area;
    private transient int distance = -1;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.id = id;
        this.lat = point.getLatitude();
        this.lng = point.getLongitude();
        this.title = title;
        this.address = snippet;
    }

    /** A copy that knows its distance from the centre of a bounded search. */
    public PoiItem withDistance(int distance) {
        PoiItem copy = new PoiItem(id, getLatLonPoint(), title, address);
        copy.type = type;
        copy.typeCode = typeCode;
        copy.tel = tel;
        copy.province = province;
        copy.city = city;
        copy.cityCode = cityCode;
        copy.district = district;
        copy.adCode = adCode;
        copy.area = area;
        copy.distance = distance;
        return copy;
    }

    public String getPoiId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return address;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(lat, lng);
    }

    public String getTypeDes() {
        return type;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTel() {
        return tel;
    }

    public String getProvinceName() {
        return province;
    }

    public String getCityName() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdName() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getBusinessArea() {
        return area;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * From here to the end, each getter gives a fixed empty string, null or empty list for any
     * place, whereas the AMap SDK returns the values the search service sent.
     */
    public String getProvinceCode() {
        return "";
    }

    public String getPostcode() {
        return "";
    }

    public String getEmail() {
        return "";
    }

    public String getWebsite() {
        return "";
    }

    public String getDirection() {
        return "";
    }

    public String getParkingType() {
        return "";
    }

    public String getShopID() {
        return "";
    }

    public LatLonPoint getEnter() {
        return null;
    }

    public LatLonPoint getExit() {
        return null;
    }

    public Object getIndoorData() {
        return null;
    }

    public Object getPoiExtension() {
        return null;
    }

    public List<String> getPhotos() {
        return Collections.emptyList();
    }

    public List<PoiItem> getSubPois() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return title;
    }
}
