// Stand-in for youth's Banner 1.x: a tap on the picture at position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
