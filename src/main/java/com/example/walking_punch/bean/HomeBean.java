/*
 * Data holder for the home screen: step totals, distance, walking time and calories, coin balance,
 * lottery, red packet and exchange state, an account freeze flag with its reason, and a list of
 * image-and-link adverts. It performs no computation or validation, and every getter returns the
 * stored value. Primitive fields default to 0 when never set, while the Integer fields steps,
 * isFreeze, redPrompt and advertTime default to null.
 */
package com.example.walking_punch.bean;

import java.util.List;

public class HomeBean {

    private double mileage;
    private int walkingTime;
    private double calorie;
    private int coin;
    /**
     * Flags such as isLottery, isRandom, isExchange and isRedPacket are plain ints; nothing here
     * limits them to 0 or 1.
     */
    private int isLottery;
    private int lotteryCoin;
    private int isRandom;
    private String stepAwardDes;
    private int coinGetStatus;
    private int isExchange;
    private int exchangeCoin;
    /**
     * Cooling time and last red packet time are stored independently; nothing in this class
     * combines or checks them.
     */
    private int redPacketCoolingTime;
    private int lastRedPacketTime;
    private int isRedPacket;
    private List<AdvertListBean> advertList;
    /**
     * Boxed, so an absent value stays distinguishable from zero; unboxing a null steps into an int
     * throws NullPointerException.
     */
    private Integer steps;
    private Integer isFreeze;
    /**
     * freezeCause is a separate string; this class does not tie its presence to isFreeze.
     */
    private String freezeCause;
    private String qq;
    private Integer redPrompt;
    private Integer advertTime;


    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public int getWalkingTime() {
        return walkingTime;
    }

    public void setWalkingTime(int walkingTime) {
        this.walkingTime = walkingTime;
    }

    public double getCalorie() {
        return calorie;
    }

    public void setCalorie(double calorie) {
        this.calorie = calorie;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getIsLottery() {
        return isLottery;
    }

    public void setIsLottery(int isLottery) {
        this.isLottery = isLottery;
    }

    public int getLotteryCoin() {
        return lotteryCoin;
    }

    public void setLotteryCoin(int lotteryCoin) {
        this.lotteryCoin = lotteryCoin;
    }

    public int getIsRandom() {
        return isRandom;
    }

    public void setIsRandom(int isRandom) {
        this.isRandom = isRandom;
    }

    public String getStepAwardDes() {
        return stepAwardDes;
    }

    public void setStepAwardDes(String stepAwardDes) {
        this.stepAwardDes = stepAwardDes;
    }

    public int getCoinGetStatus() {
        return coinGetStatus;
    }

    public void setCoinGetStatus(int coinGetStatus) {
        this.coinGetStatus = coinGetStatus;
    }

    public int getIsExchange() {
        return isExchange;
    }

    public void setIsExchange(int isExchange) {
        this.isExchange = isExchange;
    }

    public int getExchangeCoin() {
        return exchangeCoin;
    }

    public void setExchangeCoin(int exchangeCoin) {
        this.exchangeCoin = exchangeCoin;
    }

    public int getRedPacketCoolingTime() {
        return redPacketCoolingTime;
    }

    public void setRedPacketCoolingTime(int redPacketCoolingTime) {
        this.redPacketCoolingTime = redPacketCoolingTime;
    }

    public int getLastRedPacketTime() {
        return lastRedPacketTime;
    }

    public void setLastRedPacketTime(int lastRedPacketTime) {
        this.lastRedPacketTime = lastRedPacketTime;
    }

    public int getIsRedPacket() {
        return isRedPacket;
    }

    public void setIsRedPacket(int isRedPacket) {
        this.isRedPacket = isRedPacket;
    }

    /**
     * Returns the stored list reference itself, so a caller that modifies it changes this bean's
     * list; it is null if never set.
     */
    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    /**
     * Stores the given list without copying, so later changes to it show through getAdvertList.
     */
    public void setAdvertList(List<AdvertListBean> advertList) {
        this.advertList = advertList;
    }

    /**
     * Callers assigning the result to an int must check for null first.
     */
    public Integer getSteps() {
        return steps;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public Integer getIsFreeze() {
        return isFreeze;
    }

    public void setIsFreeze(Integer isFreeze) {
        this.isFreeze = isFreeze;
    }

    public String getFreezeCause() {
        return freezeCause;
    }

    public void setFreezeCause(String freezeCause) {
        this.freezeCause = freezeCause;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public Integer getRedPrompt() {
        return redPrompt;
    }

    public void setRedPrompt(Integer redPrompt) {
        this.redPrompt = redPrompt;
    }

    public Integer getAdvertTime() {
        return advertTime;
    }

    public void setAdvertTime(Integer advertTime) {
        this.advertTime = advertTime;
    }


    /**
     * One advert entry: an image string and a link string, both null until set.
     */
    public static class AdvertListBean {

        private String img;
        private String link;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
