/*
 * Gathers the content of one index screen in a single object: section titles, many typed lists of
 * items, a project entry, button image strings and three display flags. Most members are plain
 * getters and setters that store and return references unchanged, so list getters hand out the
 * stored list itself and return null when nothing was set. getProject is the exception: it never
 * returns null and substitutes a fresh IdKVAppDto when the field is empty. Several title fields
 * have getters only.
 */
package com.xx.common.entity;

import com.xx.common.bean.FoodDto;
import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.HotelDto;

import java.util.List;

public class V2IndexAppDto {
    /**
     * Only a getter is declared for this field, as for activityReviewName, activityUnlockName,
     * goodsName, newsName, privilegeName, wishDescribe and wishName, so no method of this class
     * assigns them and they stay null unless set directly on the field.
     */
    private String activityName;
    private String activityReviewName;
    private List<ActivityReviewAppDto> activityReviews;
    private String activityUnlockName;
    private List<ActivityUnlockAppDto> activityUnlocks;
    /**
     * Holds V1ActivityAppDto items, whose listPosition and typeId fields Gson skips only under
     * Expose-based exclusion.
     */
    private List<V1ActivityAppDto> activitys;
    private String badgeBtnImage;
    private List<BannerAppDto> banners;
    private List<CommunityActivityAppDto> communityActivitys;
    /**
     * goods holds GoodsAppDto entries while supermarket holds GoodsAppBean entries from the bean
     * package; the two lists are separate types and are not converted into each other here.
     */
    private List<GoodsAppDto> goods;
    private String goodsName;
    private List<HotelDto> hotels;
    /**
     * kingKongDistricts and modules share the element type IdKVAppDto with three String type
     * arguments, the same type as the single project field.
     */
    private List<IdKVAppDto<String, String, String>> kingKongDistricts;
    private List<FoodDto> mealFoods;
    private List<IdKVAppDto<String, String, String>> modules;
    private List<NewsAppDto> news;
    private String newsName;
    private List<IndexCardAppDto> operateCards;
    private String privilegeName;
    private List<V1PrivilegeServiceAppDto> privileges;
    /**
     * May hold null; readers get a substitute from getProject instead, so a null stored through
     * setProject is not visible through the getter.
     */
    private IdKVAppDto<String, String, String> project;
    private String repairItemPriceUrl;
    /**
     * The three display flags are primitive and read as false until set.
     */
    private boolean showBadge;
    private boolean showSign;
    /**
     * showSupermarket and the supermarket list are set independently; nothing here clears the list
     * when the flag is false.
     */
    private boolean showSupermarket;
    private String signBtnImage;
    private List<GoodsAppBean> supermarket;
    private List<V1ThyNoteAppDto> thyNotes;
    private String wishBtnImage;
    private String wishDescribe;
    private String wishName;

    public String getActivityName() {
        return this.activityName;
    }

    public String getActivityReviewName() {
        return this.activityReviewName;
    }

    public List<ActivityReviewAppDto> getActivityReviews() {
        return this.activityReviews;
    }

    public String getActivityUnlockName() {
        return this.activityUnlockName;
    }

    public List<ActivityUnlockAppDto> getActivityUnlocks() {
        return this.activityUnlocks;
    }

    public List<V1ActivityAppDto> getActivitys() {
        return this.activitys;
    }

    public String getBadgeBtnImage() {
        return this.badgeBtnImage;
    }

    public List<BannerAppDto> getBanners() {
        return this.banners;
    }

    public List<CommunityActivityAppDto> getCommunityActivitys() {
        return this.communityActivitys;
    }

    public List<GoodsAppDto> getGoods() {
        return this.goods;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public List<HotelDto> getHotels() {
        return this.hotels;
    }

    public List<IdKVAppDto<String, String, String>> getKingKongDistricts() {
        return this.kingKongDistricts;
    }

    public List<FoodDto> getMealFoods() {
        return this.mealFoods;
    }

    public List<IdKVAppDto<String, String, String>> getModules() {
        return this.modules;
    }

    public List<NewsAppDto> getNews() {
        return this.news;
    }

    public String getNewsName() {
        return this.newsName;
    }

    public List<IndexCardAppDto> getOperateCards() {
        return this.operateCards;
    }

    public String getPrivilegeName() {
        return this.privilegeName;
    }

    public List<V1PrivilegeServiceAppDto> getPrivileges() {
        return this.privileges;
    }

    public IdKVAppDto<String, String, String> getProject() {
        // The substitute is not stored back, so each call with a null field builds another
        // instance; changes a caller makes to it are lost and two calls return different objects.
        IdKVAppDto<String, String, String> project = this.project;
        return project == null ? new IdKVAppDto<>() : project;
    }

    public String getRepairItemPriceUrl() {
        return this.repairItemPriceUrl;
    }

    public String getSignBtnImage() {
        return this.signBtnImage;
    }

    public List<GoodsAppBean> getSupermarket() {
        return this.supermarket;
    }

    public List<V1ThyNoteAppDto> getThyNotes() {
        return this.thyNotes;
    }

    public String getWishBtnImage() {
        return this.wishBtnImage;
    }

    public String getWishDescribe() {
        return this.wishDescribe;
    }

    public String getWishName() {
        return this.wishName;
    }

    public boolean isShowBadge() {
        return this.showBadge;
    }

    public boolean isShowSign() {
        return this.showSign;
    }

    public boolean isShowSupermarket() {
        return this.showSupermarket;
    }

    public void setActivityReviews(List<ActivityReviewAppDto> activityReviews) {
        this.activityReviews = activityReviews;
    }

    public void setActivityUnlocks(List<ActivityUnlockAppDto> activityUnlocks) {
        this.activityUnlocks = activityUnlocks;
    }

    public void setActivitys(List<V1ActivityAppDto> activitys) {
        this.activitys = activitys;
    }

    public void setBadgeBtnImage(String badgeBtnImage) {
        this.badgeBtnImage = badgeBtnImage;
    }

    public void setBanners(List<BannerAppDto> banners) {
        this.banners = banners;
    }

    public void setCommunityActivitys(List<CommunityActivityAppDto> communityActivitys) {
        this.communityActivitys = communityActivitys;
    }

    public void setGoods(List<GoodsAppDto> goods) {
        this.goods = goods;
    }

    public void setHotels(List<HotelDto> hotels) {
        this.hotels = hotels;
    }

    public void setKingKongDistricts(List<IdKVAppDto<String, String, String>> kingKongDistricts) {
        this.kingKongDistricts = kingKongDistricts;
    }

    public void setMealFoods(List<FoodDto> mealFoods) {
        this.mealFoods = mealFoods;
    }

    public void setModules(List<IdKVAppDto<String, String, String>> modules) {
        this.modules = modules;
    }

    public void setNews(List<NewsAppDto> news) {
        this.news = news;
    }

    public void setOperateCards(List<IndexCardAppDto> operateCards) {
        this.operateCards = operateCards;
    }

    public void setPrivileges(List<V1PrivilegeServiceAppDto> privileges) {
        this.privileges = privileges;
    }

    public void setProject(IdKVAppDto<String, String, String> project) {
        this.project = project;
    }

    public void setRepairItemPriceUrl(String repairItemPriceUrl) {
        this.repairItemPriceUrl = repairItemPriceUrl;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }

    public void setShowSign(boolean showSign) {
        this.showSign = showSign;
    }

    public void setShowSupermarket(boolean showSupermarket) {
        this.showSupermarket = showSupermarket;
    }

    public void setSignBtnImage(String signBtnImage) {
        this.signBtnImage = signBtnImage;
    }

    public void setSupermarket(List<GoodsAppBean> supermarket) {
        this.supermarket = supermarket;
    }

    public void setThyNotes(List<V1ThyNoteAppDto> thyNotes) {
        this.thyNotes = thyNotes;
    }

    public void setWishBtnImage(String wishBtnImage) {
        this.wishBtnImage = wishBtnImage;
    }
}
