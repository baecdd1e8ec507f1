/*
 * Declares the backend calls as a Retrofit interface, so the implementation is generated at
 * runtime from these annotations. Every method but PhotoUpload takes one prebuilt RequestBody,
 * which Retrofit sends unchanged with that body's own media type, and returns an RxJava Observable
 * of BaseHttpResult wrapping the bean type. With the RxJava call adapter the request starts only
 * when the Observable is subscribed, and each new subscription sends it again. The paths are
 * relative, so they resolve against the base URL the Retrofit instance was built with.
 */
package com.example.walking_punch.netdata.api;

import com.example.walking_punch.base.BaseHttpResult;
import com.example.walking_punch.bean.ActivateBean;
import com.example.walking_punch.bean.AdvertisingBean;
import com.example.walking_punch.bean.AnswerBean;
import com.example.walking_punch.bean.AnswerResultBean;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.bean.CardDetailBean;
import com.example.walking_punch.bean.DialBeginBean;
import com.example.walking_punch.bean.DifferChangeBean;
import com.example.walking_punch.bean.DifferClockBean;
import com.example.walking_punch.bean.DifferSoonerBean;
import com.example.walking_punch.bean.FarmBean;
import com.example.walking_punch.bean.FeedBackMsgBean;
import com.example.walking_punch.bean.FinanceDetailBean;
import com.example.walking_punch.bean.FriendBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.HistoryBean;
import com.example.walking_punch.bean.HomeAnalysisBean;
import com.example.walking_punch.bean.HomeAnalysisNumberBean;
import com.example.walking_punch.bean.HomeBean;
import com.example.walking_punch.bean.InviteBean;
import com.example.walking_punch.bean.LuckyBean;
import com.example.walking_punch.bean.MeBean;
import com.example.walking_punch.bean.MoreTaskBean;
import com.example.walking_punch.bean.MyChallengeBean;
import com.example.walking_punch.bean.MyDrawBean;
import com.example.walking_punch.bean.PrenticeBean;
import com.example.walking_punch.bean.QuestionsBean;
import com.example.walking_punch.bean.RedDrawBean;
import com.example.walking_punch.bean.RedDrawDetailBean;
import com.example.walking_punch.bean.SportsBean;
import com.example.walking_punch.bean.StepsAwardBean;
import com.example.walking_punch.bean.StepsNumberBean;
import com.example.walking_punch.bean.TaskBean;
import com.example.walking_punch.bean.TestBean;
import com.example.walking_punch.bean.UpdateBean;
import com.example.walking_punch.bean.WalkChallengeBean;
import com.example.walking_punch.bean.WeightBean;
import com.example.walking_punch.bean.WithDrawRecordBean;
import com.example.walking_punch.bean.WithdrawBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * The backend's endpoints: each one is POST /&lt;method name&gt;, with the RSA-encoded params as body.
 */
public interface APIService {

    /**
     * The answer is a TestBean inside the shared BaseHttpResult envelope. As for every entry here,
     * a non-2xx HTTP status reaches the subscriber as onError rather than as an item.
     */
    @POST("getTestBean")
    Observable<BaseHttpResult<TestBean>> getTestBean(@Body RequestBody body);

    /**
     * The only endpoint in this interface that answers ActivateBean.
     */
    @POST("getSplash")
    Observable<BaseHttpResult<ActivateBean>> getSplash(@Body RequestBody body);

    /**
     * Its HomeBean result is the type that HomeModel.getHome's observer takes and hands to
     * HomePresentImpl.newDatas.
     */
    @POST("getHome")
    Observable<BaseHttpResult<HomeBean>> getHome(@Body RequestBody body);

    /**
     * getHomeLottery, getRandom, getExchange and getAward all answer GoldBean, so a subscriber
     * cannot tell them apart by result type. Only the method called distinguishes them.
     */
    @POST("getHomeLottery")
    Observable<BaseHttpResult<GoldBean>> getHomeLottery(@Body RequestBody body);

    @POST("getRandom")
    Observable<BaseHttpResult<GoldBean>> getRandom(@Body RequestBody body);

    @POST("getExchange")
    Observable<BaseHttpResult<GoldBean>> getExchange(@Body RequestBody body);

    @POST("getAward")
    Observable<BaseHttpResult<GoldBean>> getAward(@Body RequestBody body);

    /**
     * Its BaseBean answer is the type that HomeModel.getStepsUpdate's observer forwards to
     * onSuccess4.
     */
    @POST("getStepsUpdate")
    Observable<BaseHttpResult<BaseBean>> getStepsUpdate(@Body RequestBody body);

    /**
     * getSteps answers WalkChallengeBean and getMySteps MyChallengeBean, while getStpsApply
     * between them returns only a BaseBean.
     */
    @POST("getSteps")
    Observable<BaseHttpResult<WalkChallengeBean>> getSteps(@Body RequestBody body);

    @POST("getStpsApply")
    Observable<BaseHttpResult<BaseBean>> getStpsApply(@Body RequestBody body);

    @POST("getMySteps")
    Observable<BaseHttpResult<MyChallengeBean>> getMySteps(@Body RequestBody body);

    /**
     * Unlike the other paths this one has no get prefix. It is the only endpoint in this interface
     * that answers TaskBean, the type TaskModel.getTask's observer takes.
     */
    @POST("task")
    Observable<BaseHttpResult<TaskBean>> task(@Body RequestBody body);

    /**
     * Answers GoldBean, as getTaskGather does. TaskModel routes the GoldBean from
     * HttpData.getClock to onSuccess and the one from getTaskGather to onSuccess2, so the two stay
     * apart only by which observer receives them.
     */
    @POST("getClock")
    Observable<BaseHttpResult<GoldBean>> getClock(@Body RequestBody body);

    @POST("getBingPhone")
    Observable<BaseHttpResult<BaseBean>> getBingPhone(@Body RequestBody body);

    @POST("getCode")
    Observable<BaseHttpResult<BaseBean>> getCode(@Body RequestBody body);

    /**
     * getTargetStep, getSettingSteps and getAwardSteps answer StepsNumberBean, BaseBean and
     * StepsAwardBean, in that order.
     */
    @POST("getTargetStep")
    Observable<BaseHttpResult<StepsNumberBean>> getTargetStep(@Body RequestBody body);

    @POST("getSettingSteps")
    Observable<BaseHttpResult<BaseBean>> getSettingSteps(@Body RequestBody body);

    @POST("getAwardSteps")
    Observable<BaseHttpResult<StepsAwardBean>> getAwardSteps(@Body RequestBody body);

    @POST("getMeIndex")
    Observable<BaseHttpResult<MeBean>> getMeIndex(@Body RequestBody body);

    /**
     * Answers BaseBean, which AddCodeModel's observer hands straight to
     * OnLoadDataListListener.onSuccess.
     */
    @POST("getAddCode")
    Observable<BaseHttpResult<BaseBean>> getAddCode(@Body RequestBody body);

    @POST("getFeedBack")
    Observable<BaseHttpResult<BaseBean>> getFeedBack(@Body RequestBody body);

    @POST("getLucky")
    Observable<BaseHttpResult<LuckyBean>> getLucky(@Body RequestBody body);

    @POST("getLuckyData")
    Observable<BaseHttpResult<DialBeginBean>> getLuckyData(@Body RequestBody body);

    @POST("getLuckyExtra")
    Observable<BaseHttpResult<GoldBean>> getLuckyExtra(@Body RequestBody body);

    /**
     * getWithdraw answers WithdrawBean, getUserWithDraw a GoldBean, getBindAli only a BaseBean,
     * and getWithDrawRecord WithDrawRecordBean, each a separate request.
     */
    @POST("getWithdraw")
    Observable<BaseHttpResult<WithdrawBean>> getWithdraw(@Body RequestBody body);

    @POST("getUserWithDraw")
    Observable<BaseHttpResult<GoldBean>> getUserWithDraw(@Body RequestBody body);

    @POST("getBindAli")
    Observable<BaseHttpResult<BaseBean>> getBindAli(@Body RequestBody body);

    @POST("getWithDrawRecord")
    Observable<BaseHttpResult<WithDrawRecordBean>> getWithDrawRecord(@Body RequestBody body);

    @POST("getTaskGather")
    Observable<BaseHttpResult<GoldBean>> getTaskGather(@Body RequestBody body);

    @POST("getGoldDouble")
    Observable<BaseHttpResult<GoldBean>> getGoldDouble(@Body RequestBody body);

    @POST("getSigninDouble")
    Observable<BaseHttpResult<GoldBean>> getSigninDouble(@Body RequestBody body);

    @POST("getAccountDetails")
    Observable<BaseHttpResult<FinanceDetailBean>> getAccountDetails(@Body RequestBody body);

    /**
     * The CardBean from here matches the type of CardModel.getHomeCard's observer, the one that
     * feeds CardPresentImpl.newDatas.
     */
    @POST("getHomeCard")
    Observable<BaseHttpResult<CardBean>> getHomeCard(@Body RequestBody body);

    @POST("getFeedBackMsg")
    Observable<BaseHttpResult<FeedBackMsgBean>> getFeedBackMsg(@Body RequestBody body);

    /**
     * CardDetailBean is answered only here in this interface, and it is the type
     * WaterClockModel.getTargetDetail delivers to newDatas.
     */
    @POST("getTargetDetail")
    Observable<BaseHttpResult<CardDetailBean>> getTargetDetail(@Body RequestBody body);

    /**
     * getTargetClock and getTargetPerfect both answer GoldBean. The water and card models send
     * each one to its own presenter's onSuccess, so the two rewards never share a callback.
     */
    @POST("getTargetClock")
    Observable<BaseHttpResult<GoldBean>> getTargetClock(@Body RequestBody body);

    /**
     * The farm calls mix answer types: getFarmSow, getFarmMature and getFarmProp return a
     * GoldBean, while getFarmGather and getFarmSeed return only a BaseBean.
     */
    @POST("getFarmList")
    Observable<BaseHttpResult<FarmBean>> getFarmList(@Body RequestBody body);

    @POST("getFarmSow")
    Observable<BaseHttpResult<GoldBean>> getFarmSow(@Body RequestBody body);

    @POST("getFarmGather")
    Observable<BaseHttpResult<BaseBean>> getFarmGather(@Body RequestBody body);

    @POST("getFarmSeed")
    Observable<BaseHttpResult<BaseBean>> getFarmSeed(@Body RequestBody body);

    @POST("getFarmMature")
    Observable<BaseHttpResult<GoldBean>> getFarmMature(@Body RequestBody body);

    @POST("getFarmProp")
    Observable<BaseHttpResult<GoldBean>> getFarmProp(@Body RequestBody body);

    @POST("getTargetPerfect")
    Observable<BaseHttpResult<GoldBean>> getTargetPerfect(@Body RequestBody body);

    /**
     * Three differ calls each answer their own bean type. getDifferSaveImage, like all entries but
     * PhotoUpload, sends one RequestBody rather than multipart parts, so the caller must encode
     * any data into that body.
     */
    @POST("getDifferClock")
    Observable<BaseHttpResult<DifferClockBean>> getDifferClock(@Body RequestBody body);

    @POST("getDifferSooner")
    Observable<BaseHttpResult<DifferSoonerBean>> getDifferSooner(@Body RequestBody body);

    @POST("getDifferReplace")
    Observable<BaseHttpResult<DifferChangeBean>> getDifferReplace(@Body RequestBody body);

    @POST("getDifferSaveImage")
    Observable<BaseHttpResult<BaseBean>> getDifferSaveImage(@Body RequestBody body);

    /**
     * AnswerBean, QuestionsBean and AnswerResultBean each come only from their own endpoint here,
     * while getAnswerReward and getAnswerPhysical fall back to GoldBean and BaseBean.
     */
    @POST("getAnswer")
    Observable<BaseHttpResult<AnswerBean>> getAnswer(@Body RequestBody body);

    @POST("getAnswerData")
    Observable<BaseHttpResult<QuestionsBean>> getAnswerData(@Body RequestBody body);

    @POST("getAnswerResult")
    Observable<BaseHttpResult<AnswerResultBean>> getAnswerResult(@Body RequestBody body);

    @POST("getAnswerReward")
    Observable<BaseHttpResult<GoldBean>> getAnswerReward(@Body RequestBody body);

    @POST("getAnswerPhysical")
    Observable<BaseHttpResult<BaseBean>> getAnswerPhysical(@Body RequestBody body);

    @POST("getInviteRed")
    Observable<BaseHttpResult<InviteBean>> getInviteRed(@Body RequestBody body);

    @POST("getInvitationShare")
    Observable<BaseHttpResult<BaseBean>> getInvitationShare(@Body RequestBody body);

    @POST("getInvitationWithdraw")
    Observable<BaseHttpResult<BaseBean>> getInvitationWithdraw(@Body RequestBody body);

    @POST("getSports")
    Observable<BaseHttpResult<SportsBean>> getSports(@Body RequestBody body);

    @POST("getUpdateSex")
    Observable<BaseHttpResult<BaseBean>> getUpdateSex(@Body RequestBody body);

    @POST("getSportsApply")
    Observable<BaseHttpResult<BaseBean>> getSportsApply(@Body RequestBody body);

    @POST("getSportsGather")
    Observable<BaseHttpResult<GoldBean>> getSportsGather(@Body RequestBody body);

    /**
     * getRedDraw, getRedDrawJoin and getRedDetail answer RedDrawBean, BaseBean and
     * RedDrawDetailBean, the same three types IRedDrawPresentImpl receives through newDatas,
     * onSuccess and onSuccess1.
     */
    @POST("getRedDraw")
    Observable<BaseHttpResult<RedDrawBean>> getRedDraw(@Body RequestBody body);

    @POST("getRedDrawJoin")
    Observable<BaseHttpResult<BaseBean>> getRedDrawJoin(@Body RequestBody body);

    @POST("getRedDetail")
    Observable<BaseHttpResult<RedDrawDetailBean>> getRedDetail(@Body RequestBody body);

    @POST("getRedDrawAdd")
    Observable<BaseHttpResult<BaseBean>> getRedDrawAdd(@Body RequestBody body);

    @POST("getAddDrawTimes")
    Observable<BaseHttpResult<BaseBean>> getAddDrawTimes(@Body RequestBody body);

    @POST("getMyDaw")
    Observable<BaseHttpResult<MyDrawBean>> getMyDaw(@Body RequestBody body);

    @POST("getInvite")
    Observable<BaseHttpResult<PrenticeBean>> getInvite(@Body RequestBody body);

    @POST("getMyFriend")
    Observable<BaseHttpResult<FriendBean>> getMyFriend(@Body RequestBody body);

    @POST("getInviteWakeup")
    Observable<BaseHttpResult<BaseBean>> getInviteWakeup(@Body RequestBody body);

    @POST("getRedPacket")
    Observable<BaseHttpResult<GoldBean>> getRedPacket(@Body RequestBody body);

    @POST("getBingWx")
    Observable<BaseHttpResult<BaseBean>> getBingWx(@Body RequestBody body);

    @POST("getRemindSetting")
    Observable<BaseHttpResult<BaseBean>> getRemindSetting(@Body RequestBody body);

    /**
     * getUpdateApp answers UpdateBean and getAdvertising AdvertisingBean, and each is the only
     * endpoint for its type.
     */
    @POST("getUpdateApp")
    Observable<BaseHttpResult<UpdateBean>> getUpdateApp(@Body RequestBody body);

    @POST("getAdvertising")
    Observable<BaseHttpResult<AdvertisingBean>> getAdvertising(@Body RequestBody body);

    @POST("getUpdateTask")
    Observable<BaseHttpResult<BaseBean>> getUpdateTask(@Body RequestBody body);

    /**
     * MoreTaskBean here is the type IMoreTaskPresentImpl.newDatas takes. getUpdateTask above and
     * getMoreTaskDetail below both answer BaseBean, the type of its onSuccess and onSuccess1.
     */
    @POST("getMoreTask")
    Observable<BaseHttpResult<MoreTaskBean>> getMoreTask(@Body RequestBody body);

    @POST("getMoreTaskDetail")
    Observable<BaseHttpResult<BaseBean>> getMoreTaskDetail(@Body RequestBody body);

    @Multipart
    @POST("PhotoUpload")
    Observable<BaseHttpResult<BaseBean>> PhotoUpload(@PartMap Map<String, RequestBody> params);

    /**
     * Sends a plain RequestBody like the rest, so the text travels in whatever format the caller
     * built the body in.
     */
    @POST("getUpLoadText")
    Observable<BaseHttpResult<BaseBean>> getUpLoadText(@Body RequestBody body);

    /**
     * getSettingWeight answers only BaseBean. The WeightBean comes from getWeight, a separate
     * request.
     */
    @POST("getSettingWeight")
    Observable<BaseHttpResult<BaseBean>> getSettingWeight(@Body RequestBody body);

    @POST("getWeight")
    Observable<BaseHttpResult<WeightBean>> getWeight(@Body RequestBody body);

    @POST("getHistoryData")
    Observable<BaseHttpResult<HistoryBean>> getHistoryData(@Body RequestBody body);

    /**
     * getAnalyNumber and getAnalysis answer HomeAnalysisNumberBean and HomeAnalysisBean, two
     * separate requests with no shared result type.
     */
    @POST("getAnalyNumber")
    Observable<BaseHttpResult<HomeAnalysisNumberBean>> getAnalyNumber(@Body RequestBody body);

    @POST("getAnalysis")
    Observable<BaseHttpResult<HomeAnalysisBean>> getAnalysis(@Body RequestBody body);
}
