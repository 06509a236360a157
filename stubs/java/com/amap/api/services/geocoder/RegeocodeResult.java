// Stand-in for AMap's search SDK (com.amap.api:search): the answer to a point-to-address search; the code
// reads nothing from it.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
