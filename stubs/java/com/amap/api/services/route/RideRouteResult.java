// Stand-in for the AMap search SDK: the answer of a route search.
package com.amap.api.services.route;

public class RideRouteResult {
}
