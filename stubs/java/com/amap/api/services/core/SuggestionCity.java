// Stand-in for AMap's search SDK (com.amap.api:search): a city that also has matches. The stand-in
// search never suggests one.
package com.amap.api.services.core;

public class SuggestionCity {
}
