/*
 * Data holder pairing an ad place id with an ad platform value; both are boxed Integers, so either
 * stays null until set.
 */
package com.example.walking_punch.bean;

public class AdvertisingBean {
          private Integer adPlaceId;
          private Integer adPlatform;


     public Integer getAdPlaceId() {
          return adPlaceId;
     }

     public void setAdPlaceId(Integer adPlaceId) {
          this.adPlaceId = adPlaceId;
     }

     public Integer getAdPlatform() {
          return adPlatform;
     }

     public void setAdPlatform(Integer adPlatform) {
          this.adPlatform = adPlatform;
     }
}
