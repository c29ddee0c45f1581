/*
 * Plain data holder for a points page: the points balance, daily and novice task lists, lottery
 * result texts, and prizes as key–value pairs. It has no logic, and every getter returns the
 * stored reference. The list fields stay null and value stays 0 until they are set.
 */
package com.xx.common.entity;

import java.util.List;

/**
 * 文件名：PointsAppDto
 * 文件描述：积分实体类
 */

public class PointsAppDto {

    private List<PointsTaskAppDto> daily;//每日任务
    private List<String> lotteryResults;//中奖结果
    private List<PointsTaskAppDto> novice;//新手任务
    private List<KeyValueAppDto<String, String>> prizes;//奖品
    private int value;//积分

    public List<PointsTaskAppDto> getDaily() {
        return daily;
    }

    public List<String> getLotteryResults() {
        return lotteryResults;
    }

    public List<PointsTaskAppDto> getNovice() {
        return novice;
    }

    public List<KeyValueAppDto<String, String>> getPrizes() {
        return prizes;
    }

    public int getValue() {
        return value;
    }

    public void setDaily(List<PointsTaskAppDto> daily) {
        this.daily = daily;
    }

    public void setLotteryResults(List<String> lotteryResults) {
        this.lotteryResults = lotteryResults;
    }

    public void setNovice(List<PointsTaskAppDto> novice) {
        this.novice = novice;
    }

    public void setPrizes(List<KeyValueAppDto<String, String>> prizes) {
        this.prizes = prizes;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
