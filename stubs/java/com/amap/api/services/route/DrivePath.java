// Stand-in for the AMap search SDK: one driving route.
package com.amap.api.services.route;

public class DrivePath {
}
